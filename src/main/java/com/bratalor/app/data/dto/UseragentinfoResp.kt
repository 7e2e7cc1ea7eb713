/*
 * Holds a network-location response (IP, ISP, country, province, city and related text) that Gson
 * fills from JSON keys named in SerializedName, and lets it travel between Android components as a
 * Parcelable. writeToParcel and CREATOR must handle the fields in the same order, because a parcel
 * stores only values, not names.
 */
package com.bratalor.app.data.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UseragentinfoResp(
    @field:SerializedName("area") val area: String? = null,
    @field:SerializedName("country") val country: String? = null,
    @field:SerializedName("code") val code: Int? = null,
    @field:SerializedName("province") val province: String? = null,
    @field:SerializedName("city") val city: String? = null,
    @field:SerializedName("isp") val isp: String? = null,
    @field:SerializedName("ip") val ip: String? = null,
    @field:SerializedName("short_name") val shortName: String? = null,
    @field:SerializedName("net") val net: String? = null,
    @field:SerializedName("desc") val desc: String? = null,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(area)
        dest.writeString(country)
        // A nullable Int needs a presence flag so that null survives the round trip: code 200
        // writes 1 then 200, and null writes only 0.
        if (code == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(code)
        }
        dest.writeString(province)
        dest.writeString(city)
        dest.writeString(isp)
        dest.writeString(ip)
        dest.writeString(shortName)
        dest.writeString(net)
        dest.writeString(desc)
    }

    /**
     * createFromParcel reads the fields in exactly the order writeToParcel wrote them. For code it
     * reads the flag first and reads the value only when the flag is non-zero. Adding or
     * reordering a field means changing both methods together.
     */
    companion object CREATOR : Parcelable.Creator<UseragentinfoResp> {
        override fun createFromParcel(parcel: Parcel): UseragentinfoResp {
            return UseragentinfoResp(
                area = parcel.readString(),
                country = parcel.readString(),
                code = if (parcel.readInt() != 0) parcel.readInt() else null,
                province = parcel.readString(),
                city = parcel.readString(),
                isp = parcel.readString(),
                ip = parcel.readString(),
                shortName = parcel.readString(),
                net = parcel.readString(),
                desc = parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<UseragentinfoResp?> {
            return arrayOfNulls(size)
        }
    }
}
