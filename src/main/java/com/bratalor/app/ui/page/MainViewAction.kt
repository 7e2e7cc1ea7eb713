/*
 * Defines the actions the main screen can send; the only one is choosing a tab by index.
 */
package com.bratalor.app.ui.page

sealed class MainViewAction {
    data class OnSelectTab(val index: Int) : MainViewAction()
}
