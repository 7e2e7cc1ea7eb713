package com.bratalor.app.data.dto

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName as JsonName

@Parcelize
data class VPNGroupListResp(
    @JsonName("list") val list: List<VPNGroup>? = null
) : Parcelable {

    /**
     * pingValue defaults to 0 here but to null in VPNNode, so a group built without it reads as 0
     * rather than absent.
     */
    @Parcelize
    data class VPNGroup(
        @JsonName("level") val level: Int? = null,
        @JsonName("name") val name: String? = null,
        @JsonName("sort") val sort: Int? = null,
        @JsonName("portrait") val portrait: String? = null,
        @JsonName("nodeList") val nodeList: List<VPNNode>? = null,
        @JsonName("key") val key: String? = null,
        @JsonName("ping_value") val pingValue: Int? = 0
    ) : Parcelable

    /**
     * A node sits inside VPNGroup.nodeList and carries its own connection lines in vpnLineList.
     */
    @Parcelize
    data class VPNNode(
        @JsonName("area") val area: String? = null,
        @JsonName("dlrate") val dlrate: Int? = null,
        @JsonName("notes") val notes: String? = null,
        @JsonName("hidden") val hidden: Int? = null,
        @JsonName("level") val level: Int? = null,
        @JsonName("weight") val weight: Int? = null,
        @JsonName("ping_type") val pingType: Int? = null,
        @JsonName("sort") val sort: Int? = null,
        @JsonName("portrait") val portrait: String? = null,
        @JsonName("type") val type: Int? = null,
        @JsonName("tags") val tags: String? = null,
        @JsonName("vpn_line_list") val vpnLineList: List<VPNLine>? = null,
        @JsonName("ping_ip") val pingIp: String? = null,
        @JsonName("area_ids") val areaIds: String? = null,
        @JsonName("name") val name: String? = null,
        @JsonName("tos") val tos: String? = null,
        @JsonName("id") val id: Long? = null,
        @JsonName("ping_value") val pingValue: Int? = null,
        @JsonName("describe") val describe: String? = null,
        @JsonName("uprate") val uprate: Int? = null,
        @JsonName("key") val key: String? = null,
        @JsonName("desc") val desc: String? = null,
        @JsonName("status") val status: Int? = null
    ) : Parcelable

    /**
     * connAddress and connPort are nullable like every other field, so a line may lack either one.
     */
    @Parcelize
    data class VPNLine(
        @JsonName("conn_sni") val connSni: String? = null,
        @JsonName("delay") val delay: Int? = null,
        @JsonName("middle_delay") val middleDelay: Int? = null,
        @JsonName("id") val id: Long? = null,
        @JsonName("conn_address") val connAddress: String? = null,
        @JsonName("conn_port") val connPort: Int? = null
    )
        : Parcelable
}
