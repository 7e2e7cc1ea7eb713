/*
 * Holds a server response that Gson maps from JSON, with an optional token part and an optional
 * line part, and lets the whole tree be passed through an Android Parcel. Each nullable number or
 * nested object is written as an int presence flag (0 means null) followed by its value.
 * createFromParcel in each class must read the fields in exactly the order that writeToParcel
 * writes them, because the parcel holds no field names or lengths.
 */
package com.bratalor.app.data.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import unnamed.ParcelHelpers

data class LineConfigResp(
    @SerializedName("vpn_token") val vpnToken: VpnToken? = null,
    @SerializedName("vpn_line") val vpnLine: VpnLine? = null,
) : Parcelable {
  data class VpnToken(
      @SerializedName("speed_limit") val speedLimit: Int? = null,
      @SerializedName("password") val password: String? = null,
      @SerializedName("update_time") val updateTime: Long? = null,
      @SerializedName("userId") val userId: Long? = null,
      @SerializedName("uuid") val uuid: String? = null,
      @SerializedName("email") val email: String? = null,
  ) : Parcelable {
    override fun describeContents(): Int = 0

    companion object {
      @JvmField val CREATOR: Parcelable.Creator<VpnToken> = object : Parcelable.Creator<VpnToken> {
        // Reads in constructor order: flagged speedLimit, password, flagged updateTime, flagged
        // userId, uuid, email. This matches the write order below.
        override fun createFromParcel(parcel: Parcel) = VpnToken(
            if (parcel.readInt() != 0) parcel.readInt() else null,
            parcel.readString(),
            if (parcel.readInt() != 0) parcel.readLong() else null,
            if (parcel.readInt() != 0) parcel.readLong() else null,
            parcel.readString(),
            parcel.readString(),
        )

        override fun newArray(size: Int) = arrayOfNulls<VpnToken>(size)
      }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
      // In the null branch only the 0 flag is written. The reader then yields null without reading
      // an int value.
      if (speedLimit != null) ParcelHelpers.writeFlaggedInt(dest, 1, speedLimit) else dest.writeInt(0)
      // Parcel.writeString accepts null, and readString returns null for it, so strings need no
      // separate flag.
      dest.writeString(password)
      // For example, updateTime 42 writes 1 followed by the long 42, while a null writes just 0.
      updateTime?.let { dest.writeInt(1); dest.writeLong(it) } ?: dest.writeInt(0)
      userId?.let { dest.writeInt(1); dest.writeLong(it) } ?: dest.writeInt(0)
      dest.writeString(uuid)
      dest.writeString(email)
    }
  }

  data class VpnLine(
      @SerializedName("conn_sni") val connSni: String? = null,
      @SerializedName("delay") val delay: Int? = null,
      @SerializedName("middle_delay") val middleDelay: Int? = null,
      @SerializedName("id") val id: Long? = null,
      @SerializedName("conn_address") val connAddress: String? = null,
      @SerializedName("conn_port") val connPort: Int? = null,
  ) : Parcelable {
    override fun describeContents(): Int = 0

    companion object {
      @JvmField val CREATOR: Parcelable.Creator<VpnLine> = object : Parcelable.Creator<VpnLine> {
        // Reads connSni, then flagged delay, flagged middleDelay, flagged id, then connAddress,
        // then flagged connPort. Any change to the write order must be copied here.
        override fun createFromParcel(parcel: Parcel) = VpnLine(
            parcel.readString(),
            if (parcel.readInt() != 0) parcel.readInt() else null,
            if (parcel.readInt() != 0) parcel.readInt() else null,
            if (parcel.readInt() != 0) parcel.readLong() else null,
            parcel.readString(),
            if (parcel.readInt() != 0) parcel.readInt() else null,
        )

        override fun newArray(size: Int) = arrayOfNulls<VpnLine>(size)
      }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeString(connSni)
      if (delay != null) ParcelHelpers.writeFlaggedInt(dest, 1, delay) else dest.writeInt(0)
      if (middleDelay != null) ParcelHelpers.writeFlaggedInt(dest, 1, middleDelay) else dest.writeInt(0)
      id?.let { dest.writeInt(1); dest.writeLong(it) } ?: dest.writeInt(0)
      dest.writeString(connAddress)
      // A null connPort writes only the 0 flag, so the nested object takes fewer bytes and the
      // outer reader stays aligned.
      if (connPort != null) ParcelHelpers.writeFlaggedInt(dest, 1, connPort) else dest.writeInt(0)
    }
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<LineConfigResp> = object : Parcelable.Creator<LineConfigResp> {
      // Each nested object follows its flag inline with no length prefix. The nested reader must
      // consume exactly what the nested writer produced, or the next field is read from the wrong
      // position.
      override fun createFromParcel(parcel: Parcel) = LineConfigResp(
          if (parcel.readInt() != 0) VpnToken.CREATOR.createFromParcel(parcel) else null,
          if (parcel.readInt() != 0) VpnLine.CREATOR.createFromParcel(parcel) else null,
      )

      override fun newArray(size: Int) = arrayOfNulls<LineConfigResp>(size)
    }
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    // The token is written before the line. createFromParcel relies on this order.
    vpnToken?.let { dest.writeInt(1); it.writeToParcel(dest, flags) } ?: dest.writeInt(0)
    vpnLine?.let { dest.writeInt(1); it.writeToParcel(dest, flags) } ?: dest.writeInt(0)
  }
}
