/*
 * A sealed set of purchase and price-selection commands; three of them carry an onResult callback
 * that takes an untyped result, while SelectPrice carries the chosen list item.
 */
package com.bratalor.app.ui.page.common

import com.bratalor.app.data.dto.PriceResp

sealed class PriceViewAction {

    data class BuyItem(val priceId: Long, val payType: String, val onResult: (Any?) -> Unit) : PriceViewAction()

    data class Buy(val onResult: (Any?) -> Unit) : PriceViewAction()

    data class SelectPriceItem(val priceId: Long, val onResult: (Any?) -> Unit) :
        PriceViewAction()

    data class SelectPrice(val price: PriceResp.ListItem) : PriceViewAction()

}
