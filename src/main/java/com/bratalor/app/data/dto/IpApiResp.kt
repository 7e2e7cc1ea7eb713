/*
 * Models a Gson-mapped JSON response of twelve string fields and two Double coordinates, and makes
 * it Parcelable. The strings go through writeString and readString, which carry null themselves.
 * The nullable Doubles need an explicit presence flag. Creator.createFromParcel rebuilds the
 * object by reading in exactly the order writeToParcel wrote, so adding or moving a field means
 * changing both methods together.
 */
package com.bratalor.app.data.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class IpApiResp(
    @SerializedName("zip")
    val zip: String? = null,
    @SerializedName("country")
    val country: String? = null,
    @SerializedName("city")
    val city: String? = null,
    @SerializedName("org")
    val org: String? = null,
    @SerializedName("timezone")
    val timezone: String? = null,
    @SerializedName("regionName")
    val regionName: String? = null,
    @SerializedName("isp")
    val isp: String? = null,
    @SerializedName("query")
    val query: String? = null,
    @SerializedName("lon")
    val lon: Double? = null,
    @SerializedName("as")
    val address: String? = null,
    @SerializedName("countryCode")
    val countryCode: String? = null,
    @SerializedName("region")
    val region: String? = null,
    @SerializedName("lat")
    val lat: Double? = null,
    @SerializedName("status")
    val status: String? = null,
): Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<IpApiResp> = Creator()
    }

    class Creator : Parcelable.Creator<IpApiResp> {
        override fun createFromParcel(parcel: Parcel): IpApiResp {
            // Argument positions follow the write order. The ninth slot is lon and the thirteenth
            // is lat, and each is preceded by its flag int. The two flag checks are written
            // differently, but both yield null only when the flag is 0.
            return IpApiResp(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readDouble() else null,
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<IpApiResp?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.zip)
        dest.writeString(this.country)
        dest.writeString(this.city)
        dest.writeString(this.org)
        dest.writeString(this.timezone)
        dest.writeString(this.regionName)
        dest.writeString(this.isp)
        dest.writeString(this.query)
        // For lon = 12.5 the parcel gets 1 and then 12.5, while null gets only 0. That is why the
        // reader must check the flag before calling readDouble.
        if (this.lon == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(this.lon)
        }
        // address is bound to the JSON key "as", but in the parcel it takes this slot between the
        // lon block and countryCode.
        dest.writeString(this.address)
        dest.writeString(this.countryCode)
        dest.writeString(this.region)
        if (this.lat == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(this.lat)
        }
        dest.writeString(this.status)
    }
}
