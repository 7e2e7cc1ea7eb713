/*
 * Models a response about a new app version from Gson-mapped JSON, with every field nullable, and
 * makes it Parcelable. writeToParcel emits fields in declaration order, each Boolean or Int
 * preceded by an int presence flag and each String written directly, and createFromParcel reads
 * them back in the same order, so any added or reordered field has to be changed identically on
 * both sides.
 */
package com.bratalor.app.data.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UpgradeResp(
    @SerializedName("hasNewVersion")
    val hasNewVersion: Boolean? = null,
    @SerializedName("showDialog")
    val showDialog: Boolean? = null,
    @SerializedName("newAppBuild")
    val newAppBuild: Int? = null,
    @SerializedName("appId")
    val appId: String? = null,
    @SerializedName("isForce")
    val isForce: Boolean? = null,
    @SerializedName("updateContent")
    val updateContent: String? = null,
    @SerializedName("updateTitle")
    val updateTitle: String? = null,
    @SerializedName("newAppVersion")
    val newAppVersion: String? = null,
    @SerializedName("appUrl")
    val appUrl: String? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<UpgradeResp> {
        override fun createFromParcel(parcel: Parcel): UpgradeResp {
            // Each if consumes the flag first and, only when it is nonzero, the value, so the
            // number of ints read matches what was written for that field.
            return UpgradeResp(
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<UpgradeResp?> {
            return arrayOfNulls(size)
        }
    }

    // Nullable values are written as a presence flag followed by the value
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // hasNewVersion true is written as 1, 1, false as 1, 0 and null as a single 0.
        hasNewVersion?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: run {
            parcel.writeInt(0)
        }
        showDialog?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: run {
            parcel.writeInt(0)
        }
        newAppBuild?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: run { parcel.writeInt(0) }
        parcel.writeString(appId)
        isForce?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: run {
            parcel.writeInt(0)
        }
        parcel.writeString(updateContent)
        parcel.writeString(updateTitle)
        parcel.writeString(newAppVersion)
        parcel.writeString(appUrl)
    }

    override fun describeContents(): Int {
        return 0
    }
}
