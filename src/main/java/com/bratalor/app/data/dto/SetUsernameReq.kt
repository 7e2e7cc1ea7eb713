/*
 * Holds an optional password and username, mapped by Gson to JSON keys of the same names, and
 * writes both to a Parcel as strings, password first.
 */
package com.bratalor.app.data.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SetUsernameReq(
    @SerializedName("password")
    val password: String? = null,
    @SerializedName("username")
    val username: String? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<SetUsernameReq> {
        override fun createFromParcel(parcel: Parcel): SetUsernameReq {
            // Reads password then username, matching writeToParcel; any mismatch in order would
            // swap the two values.
            return SetUsernameReq(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<SetUsernameReq?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(password)
        parcel.writeString(username)
    }

    override fun describeContents(): Int {
        return 0
    }
}
