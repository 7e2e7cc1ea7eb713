/*
 * Holds a user profile that Gson fills from the JSON keys named in the annotations, and passes it
 * between Android components as a Parcelable. writeToParcel and the nested Creator must agree
 * field for field on order, and each nullable number is preceded by a 0/1 presence flag. The
 * remaining helpers compare expireTime, read as epoch milliseconds, with the current clock. From
 * that they build home-screen text: a status line, a remaining count and the count's unit label.
 */
package com.bratalor.app.data.dto

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import java.text.SimpleDateFormat
import com.google.gson.annotations.SerializedName

data class UserInfoResp(
    @SerializedName("eid") val eid: String? = null,
    @SerializedName("expireTime") val expireTime: Long? = null,
    @SerializedName("role") val role: String? = null,
    @SerializedName("phone") val phone: String? = null,
    @SerializedName("level") val level: Int? = null,
    @SerializedName("displayName") val displayName: String? = null,
    @SerializedName("id") val id: Long? = null,
    @SerializedName("avatar") val avatar: String? = null,
    @SerializedName("userNumber") val userNumber: Int? = null,
    @SerializedName("email") val email: String? = null,
    @SerializedName("username") val username: String? = null,
    @SerializedName("status") val status: Int? = null
) : Parcelable {

    /**
     * Writes fields in constructor order. A nullable Long or Int is written as flag 0 alone when
     * null, or as flag 1 followed by the value, so the reader knows whether a value follows.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(eid)
        if (expireTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(expireTime)
        }
        parcel.writeString(role)
        parcel.writeString(phone)
        if (level == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(level)
        }
        parcel.writeString(displayName)
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }
        parcel.writeString(avatar)
        if (userNumber == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(userNumber)
        }
        parcel.writeString(email)
        parcel.writeString(username)
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(status)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Gives the milliseconds left until expireTime. A null expireTime counts as 0, so the result
     * is negative, and the title helpers below treat that as expired.
     */
    fun getDifferValue(): Long {
        return (expireTime ?: 0L) - System.currentTimeMillis()
    }

    /**
     * Formats in the device's default time zone and locale. A null expireTime formats the epoch
     * instant rather than giving an empty string.
     */
    @SuppressLint("SimpleDateFormat")
    fun getExpireTimeStr(): String {
        return SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(expireTime ?: 0L)
    }

    /**
     * Expiry is checked before level, so any non-positive remaining time gives the expired text
     * even for level 1. Any level other than 0 or 1, including null, gets the VIP prefix.
     */
    fun getHomeTitle1(): String {
        return if (getDifferValue() <= 0) {
            "会员已到期"
        } else {
            when (level) {
                1 -> "游客体验倒计时"
                0 -> "会员已到期"
                else -> "VIP会员，"
            }
        }
    }

    /**
     * Returns only the largest non-zero unit as a bare number. For example, 90,000,000 ms left
     * splits into day 1, hour 1, minute 0, so the result is "1". With under a minute left the
     * result is an empty string.
     */
    fun getHomeTitle2(): String {
        val difference = getDifferValue()
        val isExpire = getDifferValue() <= 0
        if (isExpire) {
            return ""
        }
        if (level == 0) {
            return ""
        }
        val day = (difference / (1000 * 60 * 60 * 24))
        val hour = (difference - (day * 1000 * 60 * 60 * 24)) / (1000 * 60 * 60)
        val minute =
            (difference - (day * 1000 * 60 * 60 * 24) - (hour * 1000 * 60 * 60)) / (1000 * 60)
        return if (day > 0) {
            "$day"
        } else if (hour > 0) {
            "$hour"
        } else if (minute > 0) {
            "$minute"
        } else {
            ""
        }
    }

    /**
     * Repeats getHomeTitle2's split to pick the unit label (day, hour or minute) that matches its
     * number. For levels other than 1 it then appends the until-expiry suffix, so with under a
     * minute left only that suffix remains.
     */
    fun getHomeTitle3(): String {
        val difference = getDifferValue()
        val isExpire = getDifferValue() <= 0
        if (isExpire) {
            return ""
        }
        if (level == 0) {
            return ""
        }
        val day = (difference / (1000 * 60 * 60 * 24))
        val hour = (difference - (day * 1000 * 60 * 60 * 24)) / (1000 * 60 * 60)
        val minute =
            (difference - (day * 1000 * 60 * 60 * 24) - (hour * 1000 * 60 * 60)) / (1000 * 60)

        return (if (day > 0) {
            "天"
        } else if (hour > 0) {
            "小时"
        } else if (minute > 0) {
            "分钟"
        } else {
            ""
        }) +
                if (level == 1) {
                    ""
                } else {
                    "后到期"
                }
    }

    /**
     * Reads in exactly the order writeToParcel writes, checking each flag before reading a number.
     * Changing either side alone misaligns every later field.
     */
    class Creator : Parcelable.Creator<UserInfoResp> {
        override fun createFromParcel(parcel: Parcel): UserInfoResp {
            return UserInfoResp(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<UserInfoResp?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserInfoResp> = Creator()
    }
}
