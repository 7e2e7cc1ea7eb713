/*
 * Holds an id, a descirbe text and a config string read by Gson; all default to null, and it is
 * Parcelable.
 */
package com.bratalor.app.data.dto

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ConfigResp(
    @SerializedName("descirbe")
    val descirbe: String? = null,
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("config")
    val config: String? = null
) : Parcelable
