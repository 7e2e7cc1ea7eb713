/*
 * Holds an IP lookup reply read by Gson; every field is a nullable string that stays null when its
 * key is absent, err included.
 */
package com.bratalor.app.data.dto

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class PconlineIpResp(
  @SerializedName("regionCode")
  val regionCode: String? = null,
  @SerializedName("regionNames")
  val regionNames: String? = null,
  @SerializedName("proCode")
  val proCode: String? = null,
  @SerializedName("err")
  val err: String? = null,
  @SerializedName("city")
  val city: String? = null,
  @SerializedName("cityCode")
  val cityCode: String? = null,
  @SerializedName("ip")
  val ip: String? = null,
  @SerializedName("pro")
  val pro: String? = null,
  @SerializedName("region")
  val region: String? = null,
  @SerializedName("addr")
  val addr: String? = null,
) : Parcelable
