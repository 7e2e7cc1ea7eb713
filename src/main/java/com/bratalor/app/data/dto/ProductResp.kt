/*
 * Holds one product's details, read by Gson through the SerializedName keys, and moves them
 * through Android Parcels. Fields are written in declaration order and read back in that same
 * order by its Creator, and the nested offer details are parcelled by their own creator.
 */
package com.bratalor.app.data.dto

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import com.google.gson.annotations.SerializedName

data class ProductResp(
    @SerializedName("localizedIn")
    val localizedIn: List<String>? = null,
    @SerializedName("productId")
    val productId: String? = null,
    @SerializedName("skuDetailsToken")
    val skuDetailsToken: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("oneTimePurchaseOfferDetails")
    val oneTimePurchaseOfferDetails: OneTimePurchaseOfferDetails? = null
): Parcelable {
    class Creator : Parcelable.Creator<ProductResp> {
        override fun createFromParcel(source: Parcel): ProductResp {
            return ProductResp(
                source.createStringArrayList(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                if (source.readInt() == 0) null
                else parcelableCreator<OneTimePurchaseOfferDetails>().createFromParcel(source)
            )
        }

        override fun newArray(size: Int): Array<ProductResp?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR : Parcelable.Creator<ProductResp> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeStringList(localizedIn)
        dest.writeString(productId)
        dest.writeString(skuDetailsToken)
        dest.writeString(name)
        dest.writeString(description)
        dest.writeString(type)
        dest.writeString(title)
        if (oneTimePurchaseOfferDetails == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            // The nested object writes its fields directly after the 1 flag, where Creator expects
            // them.
            oneTimePurchaseOfferDetails.writeToParcel(dest, flags)
        }
    }
}
