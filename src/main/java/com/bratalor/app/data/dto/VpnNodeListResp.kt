/*
 * Gson maps a node-list response into VpnNodeListResp, whose ListItem entries each carry an
 * optional list of VpnLineListItem connection lines. All three classes implement Parcelable by
 * hand, so instances can be put into a Bundle or Intent. Each writeToParcel writes fields in a
 * fixed order, and the matching CREATOR.createFromParcel reads them back in that same order, so
 * the two must be edited together. Nullable numbers and lists are preceded by an int marker, 0 for
 * null and 1 for present, while strings go through writeString and readString, which carry null
 * themselves. The outer class hands each list entry to ListItem, which in turn hands each line to
 * VpnLineListItem.
 */
package com.bratalor.app.data.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Top-level response; list stays null when the JSON has no "list" key, and parceling keeps that
 * null rather than turning it into an empty list.
 */
data class VpnNodeListResp(
    @SerializedName("list")
    val list: List<ListItem>? = null
) : Parcelable {
    /**
     * One node entry; every field is nullable with a null default, so Gson leaves absent keys as
     * null. level and pingIp are var and can be changed after parsing.
     */
    data class ListItem(
        @SerializedName("area")
        val area: String? = null,
        @SerializedName("dlrate")
        val dlrate: Int? = null,
        @SerializedName("notes")
        val notes: String? = null,
        @SerializedName("hidden")
        val hidden: Int? = null,
        @SerializedName("level")
        var level: Int? = null,
        @SerializedName("ping_type")
        val pingType: Int? = null,
        @SerializedName("sort")
        val sort: Int? = null,
        @SerializedName("portrait")
        val portrait: String? = null,
        @SerializedName("type")
        val type: Int? = null,
        @SerializedName("tags")
        val tags: String? = null,
        @SerializedName("vpn_line_list")
        val vpnLineList: List<VpnLineListItem?>? = null,
        @SerializedName("ping_ip")
        var pingIp: String? = null,
        @SerializedName("area_ids")
        val areaIds: String? = null,
        @SerializedName("name")
        val name: String? = null,
        @SerializedName("tos")
        val tos: String? = null,
        @SerializedName("id")
        val id: Int? = null,
        @SerializedName("ping_value")
        val pingValue: Long? = null,
        @SerializedName("describe")
        val describe: String? = null,
        @SerializedName("uprate")
        val uprate: Int? = null,
        @SerializedName("key")
        val key: String? = null,
        @SerializedName("desc")
        val desc: String? = null,
        @SerializedName("status")
        val status: Int? = null
    ) : Parcelable {
        // Zero means the parcel holds no file descriptors.
        override fun describeContents() = 0

        // The field order here is the parcel format; adding, removing or reordering a field means
        // making the same change at the same spot in createFromParcel below.
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(area)
            // Marker pattern: a null dlrate writes one int, 0; a value of 5 writes 1 then 5, so
            // the reader knows whether a second int follows.
            if (dlrate == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(dlrate)
            }
            dest.writeString(notes)
            if (hidden == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(hidden)
            }
            // level is a var, so the compiler cannot smart-cast it after the null check, and the
            // !! is needed here.
            if (level == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(level!!)
            }
            if (pingType == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(pingType)
            }
            if (sort == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(sort)
            }
            dest.writeString(portrait)
            if (type == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(type)
            }
            dest.writeString(tags)
            // The local copy lets the compiler treat the list as non-null inside the else branch.
            val vpnLineList = vpnLineList
            if (vpnLineList == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(vpnLineList.size)
                // Elements may be null, so each gets its own marker; for example, [line, null]
                // writes 1, 2, then 1 and the line's fields, then 0.
                vpnLineList.forEach { item ->
                    if (item == null) {
                        dest.writeInt(0)
                    } else {
                        dest.writeInt(1)
                        item.writeToParcel(dest, flags)
                    }
                }
            }

            dest.writeString(pingIp)
            dest.writeString(areaIds)
            dest.writeString(name)
            dest.writeString(tos)
            if (id == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(id)
            }
            // pingValue is a Long, so its value goes through writeLong and must be read back with
            // readLong.
            if (pingValue == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeLong(pingValue)
            }
            dest.writeString(describe)
            if (uprate == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(uprate)
            }
            dest.writeString(key)
            dest.writeString(desc)
            if (status == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(status)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ListItem> = object : Parcelable.Creator<ListItem> {
                // Named arguments are evaluated in the order written, so this list must follow the
                // write order exactly; any nonzero marker counts as present.
                override fun createFromParcel(parcel: Parcel): ListItem = ListItem(
                    area = parcel.readString(),
                    dlrate = if (parcel.readInt() == 0) null else parcel.readInt(),
                    notes = parcel.readString(),
                    hidden = if (parcel.readInt() == 0) null else parcel.readInt(),
                    level = if (parcel.readInt() == 0) null else parcel.readInt(),
                    pingType = if (parcel.readInt() == 0) null else parcel.readInt(),
                    sort = if (parcel.readInt() == 0) null else parcel.readInt(),
                    portrait = parcel.readString(),
                    type = if (parcel.readInt() == 0) null else parcel.readInt(),
                    tags = parcel.readString(),
                    vpnLineList = if (parcel.readInt() == 0) null
                    else MutableList(parcel.readInt()) {
                        // For each of the size entries, reads that entry's marker and builds a
                        // VpnLineListItem only when the marker is not 0, restoring null gaps in
                        // place.
                        if (parcel.readInt() == 0) null else VpnLineListItem.CREATOR.createFromParcel(
                            parcel
                        )
                    },
                    pingIp = parcel.readString(),
                    areaIds = parcel.readString(),
                    name = parcel.readString(),
                    tos = parcel.readString(),
                    id = if (parcel.readInt() == 0) null else parcel.readInt(),
                    pingValue = if (parcel.readInt() == 0) null else parcel.readLong(),
                    describe = parcel.readString(),
                    uprate = if (parcel.readInt() == 0) null else parcel.readInt(),
                    key = parcel.readString(),
                    desc = parcel.readString(),
                    status = if (parcel.readInt() == 0) null else parcel.readInt()
                )

                // Required by Parcelable.Creator for parceling arrays; every slot starts as null.
                override fun newArray(size: Int): Array<ListItem?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * One connection line of a node; delay is a var and can be updated after parsing.
     */
    data class VpnLineListItem(
        @SerializedName("conn_sni")
        val connSni: String? = null,

        @SerializedName("delay")
        var delay: Long? = null,

        @SerializedName("middle_delay")
        val middleDelay: Int? = null,

        @SerializedName("id")
        val id: Int? = null,

        @SerializedName("conn_address")
        val connAddress: String? = null,

        @SerializedName("conn_port")
        val connPort: Int? = null
    ) : Parcelable {
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(connSni)
            // delay is a var, hence the !! after the null check; it is written as a long.
            if (delay == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeLong(delay!!)
            }
            if (middleDelay == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(middleDelay)
            }
            if (id == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(id)
            }
            dest.writeString(connAddress)
            if (connPort == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(connPort)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<VpnLineListItem> =
                object : Parcelable.Creator<VpnLineListItem> {
                    // Reads in the same order as the write: connSni, delay as a long, middleDelay,
                    // id, connAddress, connPort.
                    override fun createFromParcel(parcel: Parcel) = VpnLineListItem(
                        connSni = parcel.readString(),
                        delay = if (parcel.readInt() == 0) null else parcel.readLong(),
                        middleDelay = if (parcel.readInt() == 0) null else parcel.readInt(),
                        id = if (parcel.readInt() == 0) null else parcel.readInt(),
                        connAddress = parcel.readString(),
                        connPort = if (parcel.readInt() == 0) null else parcel.readInt()
                    )

                    override fun newArray(size: Int): Array<VpnLineListItem?> =
                        arrayOfNulls(size)
                }
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Unlike ListItem's line list, entries here get no per-item marker because the list's element
     * type is non-null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        val list = list
        if (list == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(list.size)
            // Each ListItem writes its fields inline into the same parcel, so its data sits
            // between the outer size and the next item.
            list.forEach { item ->
                item.writeToParcel(dest, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<VpnNodeListResp> {
            // Reads the presence marker, then the size, then that many ListItem records with no
            // per-item marker, matching writeToParcel; a null list comes back as null.
            override fun createFromParcel(parcel: Parcel) = VpnNodeListResp(
                list = if (parcel.readInt() == 0) null else MutableList(parcel.readInt()) {
                    ListItem.CREATOR.createFromParcel(parcel)
                }
            )

            // arrayOfNulls returns an array of the requested size with every slot null.
            override fun newArray(size: Int): Array<VpnNodeListResp?> = arrayOfNulls(size)
        }
    }
}
