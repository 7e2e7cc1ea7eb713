/*
 * Holds a Gson-mapped enable flag and url, and parcels them with a matching writer and Creator.
 */
package com.bratalor.app.data.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class H5CResp(
    @SerializedName("enable")
    val enable: Boolean? = null,
    @SerializedName("url")
    val url: String? = null,
): Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<H5CResp> = Creator()
    }

    class Creator : Parcelable.Creator<H5CResp> {
        override fun createFromParcel(parcel: Parcel): H5CResp {
            return H5CResp(
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<H5CResp?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        val enable = this.enable
        if (enable == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (enable) 1 else 0)
        }
        dest.writeString(this.url)
    }
}
