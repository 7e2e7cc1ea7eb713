package com.bratalor.app.data.dto

import com.google.gson.annotations.SerializedName

/** The ipapi.co lookup answer, with the fields the app reads. */
data class IpApiSoResp(
    @SerializedName("country_name") val countryName: String? = null,
    @SerializedName("country_code") val countryCode: String? = null,
    @SerializedName("region") val region: String? = null,
    @SerializedName("city") val city: String? = null,
    @SerializedName("ip") val ip: String? = null,
    @SerializedName("org") val org: String? = null,
)
