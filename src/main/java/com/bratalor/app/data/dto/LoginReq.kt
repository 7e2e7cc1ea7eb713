/*
 * Carries the login request as nullable strings plus an optional device record. Gson field
 * annotations map them to JSON keys, and the class can be passed between Android components as a
 * Parcelable. writeToParcel writes the fifteen strings in declaration order, then a presence flag
 * for the device. CREATOR reads them back in exactly that order, so any added, removed or
 * reordered field must change both sides together.
 */
package com.bratalor.app.data.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LoginReq(
    @field:SerializedName("password")  val password: String? = null,
    @field:SerializedName("code")  val code: String? = null,
    @field:SerializedName("loginType")  val loginType: String? = null,
    @field:SerializedName("phone")  val phone: String? = null,
    @field:SerializedName("name")  val name: String? = null,
    @field:SerializedName("avatar")  val avatar: String? = null,
    @field:SerializedName("account")  val account: String? = null,
    @field:SerializedName("email")  val email: String? = null,
    @field:SerializedName("ip")  val ip: String? = null,
    @field:SerializedName("country")  val country: String? = null,
    @field:SerializedName("countryCode")  val countryCode: String? = null,
    @field:SerializedName("region")  val region: String? = null,
    @field:SerializedName("city")  val city: String? = null,
    @field:SerializedName("isp")  val isp: String? = null,
    @field:SerializedName("referrer")  val referrer: String? = null,
    @field:SerializedName("device")  val device: DeviceInfo? = null,
): Parcelable {
    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(password)
        dest.writeString(code)
        dest.writeString(loginType)
        dest.writeString(phone)
        dest.writeString(name)
        dest.writeString(avatar)
        dest.writeString(account)
        dest.writeString(email)
        dest.writeString(ip)
        dest.writeString(country)
        dest.writeString(countryCode)
        dest.writeString(region)
        dest.writeString(city)
        dest.writeString(isp)
        dest.writeString(referrer)
        // A null device becomes a single 0 int; otherwise a 1 comes before the device's own
        // fields, which DeviceInfo.CREATOR must read back in the same layout.
        if (device == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            device.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<LoginReq> {
        /**
         * Kotlin evaluates named arguments in the order they are written, so this list must mirror
         * the write order in writeToParcel. readString returns null for any string that was
         * written as null, so no flag is needed for them.
         */
        override fun createFromParcel(parcel: Parcel) = LoginReq(
            password = parcel.readString(), 
            code = parcel.readString(), 
            loginType = parcel.readString(), 
            phone = parcel.readString(), 
            name = parcel.readString(), 
            avatar = parcel.readString(), 
            account = parcel.readString(), 
            email = parcel.readString(), 
            ip = parcel.readString(), 
            country = parcel.readString(), 
            countryCode = parcel.readString(), 
            region = parcel.readString(), 
            city = parcel.readString(), 
            isp = parcel.readString(), 
            referrer = parcel.readString(), 
            device = if (parcel.readInt() != 0) DeviceInfo.CREATOR.createFromParcel(parcel) else null,
        )

        /**
         * The platform uses this when unparcelling arrays; every slot starts as null.
         */
        override fun newArray(size: Int) = arrayOfNulls<LoginReq>(size)
    }
}
