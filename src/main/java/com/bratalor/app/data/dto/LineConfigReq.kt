/*
 * Builds a line configuration request with an optional VPN node, the isSmart flag and a version
 * that defaults to 2, and makes it Parcelable. The node is nested: writeToParcel has it write
 * itself after a presence flag, and createFromParcel rebuilds it through VPNNode's parcelize
 * creator. Both sides therefore depend on that class's own parcel layout.
 */
package com.bratalor.app.data.dto

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import com.google.gson.annotations.SerializedName

/**
 * @param isSmart 是否智能优化
 */
data class LineConfigReq(
    @SerializedName("vpn_node")
    val vpnNode: VPNGroupListResp.VPNNode? = null,
    @SerializedName("is_smart")
    val isSmart: Boolean = false,
    @SerializedName("version")
    val version: Int = 2,
): Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<LineConfigReq> = Creator()
    }

    class Creator : Parcelable.Creator<LineConfigReq> {
        override fun createFromParcel(parcel: Parcel): LineConfigReq {
            return LineConfigReq(
                if (parcel.readInt() == 0) null else parcelableCreator<VPNGroupListResp.VPNNode>().createFromParcel(parcel),
                parcel.readInt() != 0,
                parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<LineConfigReq?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (this.vpnNode == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            this.vpnNode.writeToParcel(dest, flags)
        }
        // isSmart is non-null, so it needs no presence flag, only one int: 1 for true and 0 for
        // false.
        dest.writeInt(if (this.isSmart) 1 else 0)
        dest.writeInt(this.version)
    }
}
