/*
 * Maps the same three JSON fields as LineConfigV2ray and uses the same Parcel layout. Here only
 * config can be reassigned after construction.
 */
package com.bratalor.app.data.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LineConfigV2rayResp(
    @SerializedName("config") var config: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("enableIpv6") val enableIpv6: Boolean? = null,
) : Parcelable {
  companion object {
    @JvmField val CREATOR: Parcelable.Creator<LineConfigV2rayResp> = object : Parcelable.Creator<LineConfigV2rayResp> {
      override fun createFromParcel(parcel: Parcel) = LineConfigV2rayResp(
          parcel.readString(),
          parcel.readString(),
          if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
      )

      override fun newArray(size: Int) = arrayOfNulls<LineConfigV2rayResp>(size)
    }
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(config)
    dest.writeString(name)
    // The encoding matches createFromParcel above: true writes 1,1, false writes 1,0, and null
    // writes a single 0, which is read back as null.
    enableIpv6?.let { dest.writeInt(1); dest.writeInt(if (it) 1 else 0) } ?: dest.writeInt(0)
  }
}
