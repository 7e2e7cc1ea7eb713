/*
 * Describes an app version name and optional build number for Gson serialization, and parcels them
 * as a string followed by a flagged int so a null build survives the round trip.
 */
package com.bratalor.app.data.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UpgradeReq(
    @SerializedName("appVersion")
    val appVersion: String? = null,
    @SerializedName("appBuild")
    val appBuild: Int? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<UpgradeReq> {
        override fun createFromParcel(parcel: Parcel): UpgradeReq {
            return UpgradeReq(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<UpgradeReq?> {
            return arrayOfNulls(size)
        }
    }

    // Nullable values are written as a presence flag followed by the value
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(appVersion)
        appBuild?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: run { parcel.writeInt(0) }
    }

    override fun describeContents(): Int {
        return 0
    }
}
