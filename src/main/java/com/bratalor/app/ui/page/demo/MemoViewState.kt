/*
 * Memo screen state holding a mutable tab index that starts at 0.
 */
package com.bratalor.app.ui.page.demo

data class MemoViewState(
    var tabIndex : Int = 0
)
