/*
 * Holds an order's id, level and expiry time in epoch milliseconds, with Gson reading the expiry
 * from the snake_case key expire_time. It is carried across Android components as a Parcelable,
 * using a flag-then-value layout for each nullable number.
 */
package com.bratalor.app.data.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UserOrderResp(
    @SerializedName("id") val id: Long? = null,
    @SerializedName("level") val level: Int? = null,
    @SerializedName("expire_time") val expireTime: Long? = null
) : Parcelable {
    /**
     * A null expireTime counts as 0, so an order without one is reported expired. A timestamp
     * equal to the current millisecond is not yet expired.
     */
    fun isExpire(): Boolean {
        val isExpire = System.currentTimeMillis() > (expireTime ?: 0L)
        return isExpire
    }

    /**
     * The order of fields and flags here must mirror createFromParcel exactly.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }
        if (level == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(level)
        }
        if (expireTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(expireTime)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Reads flags and values in writeToParcel's order. A flag of 0 leaves the field null without
     * reading a value.
     */
    class Creator : Parcelable.Creator<UserOrderResp> {
        override fun createFromParcel(parcel: Parcel): UserOrderResp {
            return UserOrderResp(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<UserOrderResp?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserOrderResp> = Creator()
    }
}
