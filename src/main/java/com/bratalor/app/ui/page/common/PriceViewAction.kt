package com.bratalor.app.ui.page.common

import com.bratalor.app.data.dto.PriceResp
import unnamed.ComposeFunction

/**
 * Only BuyItem names a priceId and payType, and SelectPrice passes the whole item.
 */
sealed class PriceViewAction {

    data class BuyItem(val priceId: Long, val payType: String, val onResult: ComposeFunction) : PriceViewAction()

    data class Buy(val onResult: ComposeFunction) : PriceViewAction()

    data class SelectPriceItem(val priceId: Long, val onResult: ComposeFunction) :
        PriceViewAction()

    data class SelectPrice(val price: PriceResp.ListItem) : PriceViewAction()

}
