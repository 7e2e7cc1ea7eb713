/*
 * Mutable holder of an integer type and a name, both with defaults.
 */
package com.bratalor.app.ui.page.mine

data class FuncItem(
    var type: Int = 0,
    var name: String = ""
)
