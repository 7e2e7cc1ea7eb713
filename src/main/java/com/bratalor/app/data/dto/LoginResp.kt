/*
 * Holds the login response that Gson decodes, including the token and profile fields, and parcels
 * it by hand so it can pass between Android components. Nullable strings go straight through
 * writeString. Each nullable number or boolean is written as a 0/1 presence int followed by its
 * value, and CREATOR reads the same sequence back field by field.
 */
package com.bratalor.app.data.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LoginResp(
    @field:SerializedName("phone")  val phone: String? = null,
    @field:SerializedName("displayName")  val displayName: String? = null,
    @field:SerializedName("id")  val id: Long? = null,
    @field:SerializedName("avatar")  val avatar: String? = null,
    @field:SerializedName("userNumber")  val userNumber: Int? = null,
    @field:SerializedName("email")  val email: String? = null,
    @field:SerializedName("token")  val token: String? = null,
    @field:SerializedName("username")  val username: String? = null,
    @field:SerializedName("havePassword")  val havePassword: Boolean? = null,
): Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(phone)
        dest.writeString(displayName)
        // Primitive writes cannot carry null, so id gets a flag: a null id writes just 0, while an
        // id of 42 writes 1 and then the long 42.
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(id)
        }
        dest.writeString(avatar)
        // The same flag pattern applies to userNumber, but its value is written as an int rather
        // than a long.
        if (userNumber == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(userNumber)
        }
        dest.writeString(email)
        dest.writeString(token)
        dest.writeString(username)
        if (havePassword == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The boolean is stored as an int: true writes 1,1, false writes 1,0, and null writes
            // only 0.
            dest.writeInt(if (havePassword) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<LoginResp> {
        /**
         * Reads must follow writeToParcel exactly. Each flag is read before deciding whether a
         * value follows, so one mismatched read would shift every later field.
         */
        override fun createFromParcel(parcel: Parcel) = LoginResp(
            phone = parcel.readString(), 
            displayName = parcel.readString(), 
            id = if (parcel.readInt() != 0) parcel.readLong() else null,
            avatar = parcel.readString(), 
            userNumber = if (parcel.readInt() != 0) parcel.readInt() else null,
            email = parcel.readString(), 
            token = parcel.readString(), 
            username = parcel.readString(), 
            havePassword = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        )

        override fun newArray(size: Int) = arrayOfNulls<LoginResp>(size)
    }
}
