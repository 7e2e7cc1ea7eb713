package com.bratalor.app.data.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as JsonName

data class IpApiResp(
    @JsonName("zip")
    val zip: String? = null,
    @JsonName("country")
    val country: String? = null,
    @JsonName("city")
    val city: String? = null,
    @JsonName("org")
    val org: String? = null,
    @JsonName("timezone")
    val timezone: String? = null,
    @JsonName("regionName")
    val regionName: String? = null,
    @JsonName("isp")
    val isp: String? = null,
    @JsonName("query")
    val query: String? = null,
    @JsonName("lon")
    val lon: Double? = null,
    @JsonName("as")
    val address: String? = null,
    @JsonName("countryCode")
    val countryCode: String? = null,
    @JsonName("region")
    val region: String? = null,
    @JsonName("lat")
    val lat: Double? = null,
    @JsonName("status")
    val status: String? = null,
): Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<IpApiResp> = Creator()
    }

    class Creator : Parcelable.Creator<IpApiResp> {
        override fun createFromParcel(parcel: Parcel): IpApiResp {
            // Fourteen values are read in writeToParcel's order. lon and lat each follow a
            // presence int; strings carry their own null marker.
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
        // Each coordinate is a flag plus a double, so a missing value comes back null rather than
        // 0.0.
        if (this.lon == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(this.lon)
        }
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
