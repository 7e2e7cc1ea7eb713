/*
 * Carries a price list and a boolean flag, as read by Gson through the SerializedName keys, and
 * moves both through Android Parcels. Each ListItem writes its fields in a fixed sequence and its
 * Creator reads them back in that same sequence, while PriceResp's Creator rebuilds the list by
 * handing each element to ListItem.CREATOR. Adding, removing or reordering a field means changing
 * writeToParcel and createFromParcel together, or every later field is read from the wrong
 * position.
 */
package com.bratalor.app.data.dto

import android.os.Parcel
import android.os.Parcelable
import unnamed.AmountFormat
import com.google.gson.annotations.SerializedName

data class PriceResp(
    @SerializedName("list")
    val list: List<ListItem> ?= null,
    @SerializedName("chencang")
    val chencang: Boolean = true
): Parcelable {
    data class ListItem(
        @SerializedName("duration")
        val duration: String? = null,
        @SerializedName("smallDesc")
        val smallDesc: String? = null,
        @SerializedName("unit")
        var unit: String? = null,
        @SerializedName("price")
        var price: String? = null,
        @SerializedName("discount")
        val discount: String? = null,
        @SerializedName("comment")
        val comment: String? = null,
        @SerializedName("id")
        val id: Long? = null,
        @SerializedName("sku")
        val sku: String? = null,
        @SerializedName("title")
        var title: String? = null,
        @SerializedName("priceAccount")
        var priceAccount: Double? = null,
        @SerializedName("desc")
        val desc: String? = null,
        @SerializedName("status")
        val status: Int? = null,

        @SerializedName("selected")
        var selected: Boolean = false,
        @SerializedName("nearCost")
        var nearCost: Double? = null
    ): Parcelable {
        /**
         * A null priceAccount is formatted as 0.0 instead of failing.
         */
        fun getPriceStr() = AmountFormat.formatAmount(priceAccount ?: 0.0)
        /**
         * Multiplies priceAccount by nearCost, taking each missing factor as 0.0, so 12.5 and 0.8
         * give 10.0 before formatting, and a null in either gives 0.0.
         */
        fun getCost() = AmountFormat.formatAmount((priceAccount ?: 0.0) * (nearCost ?: 0.0))

        class Creator : Parcelable.Creator<ListItem> {
            override fun createFromParcel(source: Parcel): ListItem {
                // Arguments follow the constructor's parameter order, which matches the write
                // order; each nullable number reads its presence flag first and then its value,
                // and selected is true for any non-zero int.
                return ListItem(
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    if (source.readInt() == 0) null else source.readLong(),
                    source.readString(),
                    source.readString(),
                    if (source.readInt() == 0) null else source.readDouble(),
                    source.readString(),
                    if (source.readInt() == 0) null else source.readInt(),
                    source.readInt() != 0,
                    if (source.readInt() == 0) null else source.readDouble(),
                )
            }
            override fun newArray(size: Int): Array<ListItem?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            /**
             * Android finds the creator through a static CREATOR field, which JvmField places on
             * ListItem itself rather than behind the companion.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<ListItem> = Creator()
        }

        override fun describeContents(): Int {
            return 0
        }

        // nullable values are preceded by a presence flag (0 = null, 1 = value follows)
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(duration)
            dest.writeString(smallDesc)
            dest.writeString(unit)
            dest.writeString(price)
            dest.writeString(discount)
            dest.writeString(comment)
            if (id == null) dest.writeInt(0)
            else {
                dest.writeInt(1)
                dest.writeLong(id)
            }
            dest.writeString(sku)
            dest.writeString(title)
            if (priceAccount == null) dest.writeInt(0)
            else {
                dest.writeInt(1)
                // priceAccount is a var, so Kotlin cannot smart-cast it after the null check and
                // needs the not-null assertion; id and status are val and are cast without it.
                dest.writeDouble(priceAccount!!)
            }
            dest.writeString(desc)
            if (status == null) dest.writeInt(0)
            else {
                dest.writeInt(1)
                dest.writeInt(status)
            }
            // Stored as 1 or 0 and read back as true for any non-zero int.
            dest.writeInt(if (selected) 1 else 0)
            if (nearCost == null) dest.writeInt(0)
            else {
                dest.writeInt(1)
                dest.writeDouble(nearCost!!)
            }
        }
    }

    class Creator : Parcelable.Creator<PriceResp> {
        override fun createFromParcel(source: Parcel): PriceResp {
            // A leading 0 restores a null list, and a 1 is followed by a size, so null stays
            // distinct from an empty list; for two items the stream is 1, 2, both items, then the
            // chencang int.
            return PriceResp(
                source.readInt().let {
                    if (it == 0) null
                    else {
                        val size = source.readInt()
                        ArrayList<ListItem>(size).also { items ->
                            for (i in 0 until size) {
                                // Each element reads exactly the fields ListItem.writeToParcel
                                // wrote, leaving the stream at the next item or at chencang.
                                items += ListItem.CREATOR.createFromParcel(source)
                            }
                        }
                    }
                },
                source.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<PriceResp?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PriceResp> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (list == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(list.size)
            list.forEach {
                it.writeToParcel(dest, flags)
            }
        }
        // Written last, after the whole list, to match the final read in Creator.
        dest.writeInt(if (chencang) 1 else 0)
    }
}
