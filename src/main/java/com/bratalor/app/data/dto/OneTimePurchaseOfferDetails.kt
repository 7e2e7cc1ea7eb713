package com.bratalor.app.data.dto

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName as JsonName

/**
 * Fields are null when absent; priceAmountMicros of 1990000 means 1.99 in priceCurrencyCode.
 */
@Parcelize
data class OneTimePurchaseOfferDetails(
  @JsonName("formattedPrice")
  val formattedPrice: String? = null,
  /**
   * Price in micro-units
   */
  @JsonName("priceAmountMicros")
  val priceAmountMicros: Int? = null,
  /**
   * Price currency code
   */
  @JsonName("priceCurrencyCode")
  val priceCurrencyCode: String? = null,
) : Parcelable
