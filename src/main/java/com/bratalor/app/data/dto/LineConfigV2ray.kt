/*
 * Holds a mutable set of fields (config text, name and an optional IPv6 switch) that Gson maps
 * from JSON and that can be sent through a Parcel. The two strings are written directly, and the
 * nullable Boolean is written as two ints.
 */
package com.bratalor.app.data.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LineConfigV2ray(
    @SerializedName("config") var config: String? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("enableIpv6") var enableIpv6: Boolean? = null,
) : Parcelable {
  companion object {
    @JvmField val CREATOR: Parcelable.Creator<LineConfigV2ray> = object : Parcelable.Creator<LineConfigV2ray> {
      override fun createFromParcel(parcel: Parcel) = LineConfigV2ray(
          parcel.readString(),
          parcel.readString(),
          if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
      )

      override fun newArray(size: Int) = arrayOfNulls<LineConfigV2ray>(size)
    }
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(config)
    dest.writeString(name)
    // A Boolean? takes two ints: a presence flag, then 1 or 0. For example, false writes 1,0, true
    // writes 1,1 and null writes just 0.
    enableIpv6?.let { dest.writeInt(1); dest.writeInt(if (it) 1 else 0) } ?: dest.writeInt(0)
  }
}
