/*
 * An immutable price-screen snapshot: a nullable price list, a nullable selected item and a flag.
 */
package com.bratalor.app.ui.page.common

import com.bratalor.app.data.dto.PriceResp

data class PriceViewState(
    val priceList: List<PriceResp.ListItem>?,
    val selectPrice: PriceResp.ListItem?,
    val chencang: Boolean
)
