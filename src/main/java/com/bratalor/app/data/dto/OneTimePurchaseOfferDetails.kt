/*
 * Carries a one-time purchase price read by Gson; each field stays null when its JSON key is
 * absent.
 */
package com.bratalor.app.data.dto

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class OneTimePurchaseOfferDetails(
  @SerializedName("formattedPrice")
  val formattedPrice: String? = null,
  /**
   * Price in micro-units
   */
  @SerializedName("priceAmountMicros")
  val priceAmountMicros: Int? = null,
  /**
   * Price currency code
   */
  @SerializedName("priceCurrencyCode")
  val priceCurrencyCode: String? = null,
) : Parcelable
