package com.bratalor.app.data.dto

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName as JsonName

/**
 * All fields are nullable strings defaulting to null, so a response lacking any key still builds;
 * callers must null-check each.
 */
@Parcelize
data class PconlineIpResp(
  @JsonName("regionCode")
  val regionCode: String? = null,
  @JsonName("regionNames")
  val regionNames: String? = null,
  @JsonName("proCode")
  val proCode: String? = null,
  @JsonName("err")
  val err: String? = null,
  @JsonName("city")
  val city: String? = null,
  @JsonName("cityCode")
  val cityCode: String? = null,
  @JsonName("ip")
  val ip: String? = null,
  @JsonName("pro")
  val pro: String? = null,
  @JsonName("region")
  val region: String? = null,
  @JsonName("addr")
  val addr: String? = null,
) : Parcelable
