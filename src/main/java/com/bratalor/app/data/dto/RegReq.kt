/*
 * Holds a registration request's username, email and password, each nullable, mapped by Gson to
 * same-named JSON keys, and parcels them as three strings so the object can move between Android
 * components.
 */
package com.bratalor.app.data.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RegReq(
    @SerializedName("username")
    val username: String? = null,
    @SerializedName("email")
    val email: String? = null,
    @SerializedName("password")
    val password: String? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<RegReq> {
        override fun createFromParcel(parcel: Parcel): RegReq {
            // Arguments are positional, so these reads must follow the username, email, password
            // order of writeToParcel.
            return RegReq(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<RegReq?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(username)
        parcel.writeString(email)
        parcel.writeString(password)
    }

    override fun describeContents(): Int {
        return 0
    }
}
