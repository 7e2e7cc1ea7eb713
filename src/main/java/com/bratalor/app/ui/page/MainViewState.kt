/*
 * Immutable snapshot of the main screen; selectIndex is the chosen tab, 0 to 2.
 */
package com.bratalor.app.ui.page

data class MainViewState(
    val selectIndex: Int,
)
