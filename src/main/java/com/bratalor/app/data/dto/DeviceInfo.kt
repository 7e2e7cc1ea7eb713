/*
 * Describes the running device and app as a Gson-mapped, Parcelable value. writeToParcel writes
 * the fields in constructor order, and Creator.createFromParcel reads them in that same order, so
 * the two methods must stay in step whenever a field is added or moved. Strings go in directly,
 * and the single Int uses a presence flag so that null survives the round trip. toString lists
 * every field in constructor order.
 */
package com.bratalor.app.data.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Twelve nullable fields, all strings except appVersionCode. JSON keys come from SerializedName, not
 * from the property names.
 */
data class DeviceInfo constructor(
    @field:SerializedName(value = "osVersion") val osVersion: String? = null,
    @field:SerializedName(value = "osType") val osType: String? = null,
    @field:SerializedName(value = "model") val model: String? = null,
    @field:SerializedName(value = "language") val language: String? = null,
    @field:SerializedName(value = "appVersionName") val appVersionName: String? = null,
    @field:SerializedName(value = "osName") val osName: String? = null,
    @field:SerializedName(value = "deviceName") val deviceName: String? = null,
    @field:SerializedName(value = "brand") val brand: String? = null,
    @field:SerializedName(value = "appVersionCode") val appVersionCode: Int? = null,
    @field:SerializedName(value = "uuid") val uuid: String? = null,
    @field:SerializedName(value = "simCode") val simCode: String? = null,
    @field:SerializedName(value = "deviceCountry") val deviceCountry: String? = null
) : Parcelable {
    /**
     * Zero means no file descriptors or other special objects are flattened here.
     */
    override fun describeContents(): Int = 0

    /**
     * Emits eight strings, then one flag with an optional int, then three strings; the reader
     * depends on this exact sequence.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(osVersion)
        dest.writeString(osType)
        dest.writeString(model)
        dest.writeString(language)
        dest.writeString(appVersionName)
        dest.writeString(osName)
        dest.writeString(deviceName)
        dest.writeString(brand)
        // Nullable int is written as a presence flag followed by the value
        if (appVersionCode == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(appVersionCode)
        }
        // These three strings follow the int slot, so a reader that skipped or added an int read
        // would misread uuid and every field after it.
        dest.writeString(uuid)
        dest.writeString(simCode)
        dest.writeString(deviceCountry)
    }

    /**
     * Builds the Name(field=value, ...) shape for all twelve fields. A null value appears as the
     * text null, because appending a null reference to a StringBuilder writes that word.
     */
    override fun toString(): String = buildString {
        append("DeviceInfo")
        append('(')
        append("osVersion=").append(osVersion)
        append(", ")
        append("osType=").append(osType)
        append(", ")
        append("model=").append(model)
        append(", ")
        append("language=").append(language)
        append(", ")
        append("appVersionName=").append(appVersionName)
        append(", ")
        append("osName=").append(osName)
        append(", ")
        append("deviceName=").append(deviceName)
        append(", ")
        append("brand=").append(brand)
        append(", ")
        append("appVersionCode=").append(appVersionCode)
        append(", ")
        append("uuid=").append(uuid)
        append(", ")
        append("simCode=").append(simCode)
        append(", ")
        append("deviceCountry=").append(deviceCountry)
        append(')')
    }

    class Creator : Parcelable.Creator<DeviceInfo> {
        override fun createFromParcel(src: Parcel): DeviceInfo {
            val osVersion = src.readString()
            val osType = src.readString()
            val model = src.readString()
            val language = src.readString()
            val appVersionName = src.readString()
            val osName = src.readString()
            val deviceName = src.readString()
            val brand = src.readString()
            // If appVersionCode = 7, it was written as int 1 then int 7 and reads back as 7. A
            // null was written as int 0 alone, so the flag check returns null and the next read is
            // uuid.
            val appVersionCode = if (src.readInt() == 0) null else src.readInt()
            val uuid = src.readString()
            val simCode = src.readString()
            val deviceCountry = src.readString()
            return DeviceInfo(
                osVersion = osVersion,
                osType = osType,
                model = model,
                language = language,
                appVersionName = appVersionName,
                osName = osName,
                deviceName = deviceName,
                brand = brand,
                appVersionCode = appVersionCode,
                uuid = uuid,
                simCode = simCode,
                deviceCountry = deviceCountry
            )
        }

        /**
         * Returns an all-null array of the requested size, as the Parcelable.Creator contract
         * expects.
         */
        override fun newArray(size: Int): Array<DeviceInfo?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * JvmField turns CREATOR into a static Java field, the form Android's Parcel reads when
         * recreating a DeviceInfo.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<DeviceInfo> = Creator()
    }
}
