/*
 * Carries a Google purchase order request whose fields Gson maps to the JSON keys in the
 * annotations, and makes it Parcelable. writeToParcel and Creator.createFromParcel must walk the
 * six fields in the same order. The two nullable numbers are each written as an int flag, followed
 * by the value only when that flag is 1.
 */
package com.bratalor.app.data.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GoogleOrderReq(
    @SerializedName("purchaseToken")
    val purchaseToken: String? = null,
    @SerializedName("productId")
    val productId: String? = null,
    @SerializedName("from")
    val from: Int? = null,
    @SerializedName("packageName")
    val packageName: String? = null,
    @SerializedName("priceId")
    val priceId: Long? = null,
    @SerializedName("developerPayload")
    val developerPayload: String? = null,
): Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<GoogleOrderReq> = Creator()
    }

    class Creator : Parcelable.Creator<GoogleOrderReq> {
        override fun createFromParcel(parcel: Parcel): GoogleOrderReq {
            // Reads in constructor-argument order, and each flag read must come right before its
            // value: from = 5 arrives as 1, 5, while a null from arrives as a lone 0.
            return GoogleOrderReq(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readLong() else null,
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<GoogleOrderReq?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.purchaseToken)
        dest.writeString(this.productId)
        if (this.from == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.from)
        }
        dest.writeString(this.packageName)
        if (this.priceId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(this.priceId)
        }
        dest.writeString(this.developerPayload)
    }
}
