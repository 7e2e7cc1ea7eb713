/*
 * Holds one mutable tab index, which starts at the first tab, 0.
 */
package com.bratalor.app.ui.page.mine

data class MsgViewState(
    var tabIndex: Int = 0,
)
