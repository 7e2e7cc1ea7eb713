/*
 * Holds four nullable strings received as JSON, mapped by Gson through the SerializedName keys,
 * and makes them Parcelable. writeToParcel writes qrcode, payUrl, tradoNo and payTarget in that
 * order, and createFromParcel reads them back in the same order, so both must change together.
 * Null strings pass through the parcel as null.
 */
package com.bratalor.app.data.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CreateEpayResp constructor(
    @field:SerializedName(value = "qrcode")
    val qrcode: String? = null,
    @field:SerializedName(value = "payUrl")
    val payUrl: String? = null,
    @field:SerializedName(value = "tradoNo")
    val tradoNo: String? = null,
    @field:SerializedName(value = "payTarget")
    val payTarget: String? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(qrcode)
        dest.writeString(payUrl)
        dest.writeString(tradoNo)
        dest.writeString(payTarget)
    }

    class Creator : Parcelable.Creator<CreateEpayResp> {
        override fun createFromParcel(src: Parcel): CreateEpayResp = CreateEpayResp(
            qrcode = src.readString(),
            payUrl = src.readString(),
            tradoNo = src.readString(),
            payTarget = src.readString()
        )

        override fun newArray(size: Int): Array<CreateEpayResp?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * JvmField makes CREATOR a real static field, the form that Parcel lookup needs.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CreateEpayResp> = Creator()
    }
}
