/*
 * Gson fills these fields from snake_case JSON keys; every field is nullable and defaults to null,
 * so an absent key reads as null, and @Parcelize makes the whole object Parcelable.
 */
package com.bratalor.app.data.dto

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ConfigDataResp(
    @SerializedName("interstitial_ad_show_chance")
    val interstitialAdShowChance: Int? = null,
    @SerializedName("native_ad_click_show_chance")
    val nativeAdClickShowChance: Int? = null,
    @SerializedName("free_desc")
    val freeDesc: String? = null,
    @SerializedName("is_free")
    val isFree: Boolean? = null,
    @SerializedName("show_free_node")
    val showFreeNode: Boolean? = null,
    @SerializedName("native_ad_click_chance")
    val nativeAdClickChance: Int? = null,
    @SerializedName("interstitial_ad_open_chance")
    val interstitialAdOpenChance: Int? = null
) : Parcelable
