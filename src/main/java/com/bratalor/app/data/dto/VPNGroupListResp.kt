/*
 * Maps a JSON response into a three-level tree (groups, then nodes, then lines) that Gson fills
 * through the SerializedName keys. Every class is Parcelable through Parcelize, so the whole tree
 * can be written into a Parcel and rebuilt intact. Every constructor parameter has a default, so
 * Kotlin also generates a no-argument constructor that Gson can use, and a key missing from the
 * JSON keeps its default.
 */
package com.bratalor.app.data.dto

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

/**
 * Top-level wrapper, where list stays null when the response has no "list" key.
 */
@Parcelize
data class VPNGroupListResp(
    @SerializedName("list") val list: List<VPNGroup>? = null
) : Parcelable {

    /**
     * Unlike every other field here, pingValue defaults to 0, so a group without "ping_value"
     * reads 0 rather than null, while an explicit JSON null still yields null.
     */
    @Parcelize
    data class VPNGroup(
        @SerializedName("level") val level: Int? = null,
        @SerializedName("name") val name: String? = null,
        @SerializedName("sort") val sort: Int? = null,
        @SerializedName("portrait") val portrait: String? = null,
        @SerializedName("nodeList") val nodeList: List<VPNNode>? = null,
        @SerializedName("key") val key: String? = null,
        @SerializedName("ping_value") val pingValue: Int? = 0
    ) : Parcelable

    /**
     * Parceling a node also writes its nested vpnLineList, so VPNLine must stay Parcelable.
     */
    @Parcelize
    data class VPNNode(
        @SerializedName("area") val area: String? = null,
        @SerializedName("dlrate") val dlrate: Int? = null,
        @SerializedName("notes") val notes: String? = null,
        @SerializedName("hidden") val hidden: Int? = null,
        @SerializedName("level") val level: Int? = null,
        @SerializedName("weight") val weight: Int? = null,
        @SerializedName("ping_type") val pingType: Int? = null,
        @SerializedName("sort") val sort: Int? = null,
        @SerializedName("portrait") val portrait: String? = null,
        @SerializedName("type") val type: Int? = null,
        @SerializedName("tags") val tags: String? = null,
        @SerializedName("vpn_line_list") val vpnLineList: List<VPNLine>? = null,
        @SerializedName("ping_ip") val pingIp: String? = null,
        @SerializedName("area_ids") val areaIds: String? = null,
        @SerializedName("name") val name: String? = null,
        @SerializedName("tos") val tos: String? = null,
        @SerializedName("id") val id: Long? = null,
        @SerializedName("ping_value") val pingValue: Int? = null,
        @SerializedName("describe") val describe: String? = null,
        @SerializedName("uprate") val uprate: Int? = null,
        @SerializedName("key") val key: String? = null,
        @SerializedName("desc") val desc: String? = null,
        @SerializedName("status") val status: Int? = null
    ) : Parcelable

    /**
     * Holds one connection endpoint, with address, port, SNI and two delay readings.
     */
    @Parcelize
    data class VPNLine(
        @SerializedName("conn_sni") val connSni: String? = null,
        @SerializedName("delay") val delay: Int? = null,
        @SerializedName("middle_delay") val middleDelay: Int? = null,
        @SerializedName("id") val id: Long? = null,
        @SerializedName("conn_address") val connAddress: String? = null,
        @SerializedName("conn_port") val connPort: Int? = null
    )
        : Parcelable
}
