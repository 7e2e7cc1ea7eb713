/*
 * Carries six nullable request values that Gson maps to JSON under the SerializedName keys and
 * that Android can pass between components as a Parcel. writeToParcel and Creator.createFromParcel
 * are a pair: the reader must take values in exactly the order and types the writer produced, so
 * adding, removing or reordering a field means changing both together. Strings are written
 * directly, while the two Long fields use a flag-then-value layout.
 */
package com.bratalor.app.data.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CreateEpayReq constructor(
    @field:SerializedName(value = "payFrom") val payFrom: String? = null,
    @field:SerializedName(value = "payType") val payType: String? = null,
    @field:SerializedName(value = "priceId") val priceId: Long? = null,
    @field:SerializedName(value = "returnUrl") val returnUrl: String? = null,
    @field:SerializedName(value = "userId") val userId: Long? = null,
    @field:SerializedName(value = "device") val device: String? = null
) : Parcelable {
    /**
     * Zero means the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(payFrom)
        dest.writeString(payType)
        // Nullable longs are written as a presence flag followed by the value
        if (priceId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(priceId)
        }
        dest.writeString(returnUrl)
        // Same layout as priceId: userId = 42 writes int 1 then long 42, while null writes only
        // int 0 and takes no long slot.
        if (userId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(userId)
        }
        dest.writeString(device)
    }

    override fun toString(): String = buildString {
        append("CreateEpayReq")
        append('(')
        append("payFrom=").append(payFrom)
        append(", ")
        append("payType=").append(payType)
        append(", ")
        append("priceId=").append(priceId)
        append(", ")
        append("returnUrl=").append(returnUrl)
        append(", ")
        append("userId=").append(userId)
        append(", ")
        append("device=").append(device)
        append(')')
    }

    class Creator : Parcelable.Creator<CreateEpayReq> {
        override fun createFromParcel(src: Parcel): CreateEpayReq {
            val payFrom = src.readString()
            val payType = src.readString()
            // Any nonzero flag counts as present. A zero flag yields null without reading a long,
            // which matches the writer's skipped value.
            val priceId = if (src.readInt() == 0) null else src.readLong()
            val returnUrl = src.readString()
            val userId = if (src.readInt() == 0) null else src.readLong()
            val device = src.readString()
            return CreateEpayReq(
                payFrom = payFrom,
                payType = payType,
                priceId = priceId,
                returnUrl = returnUrl,
                userId = userId,
                device = device
            )
        }

        override fun newArray(size: Int): Array<CreateEpayReq?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which the Android Parcel framework looks up
         * by name to rebuild instances.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CreateEpayReq> = Creator()
    }
}
