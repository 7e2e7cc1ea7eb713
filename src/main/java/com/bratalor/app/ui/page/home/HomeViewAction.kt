/*
 * Lists the home page actions; ShowAgentDialog carries a showAgent flag that defaults to false.
 */
package com.bratalor.app.ui.page.home

sealed class HomeViewAction {
    data class ShowAgentDialog(val showAgent: Boolean = false) :
        HomeViewAction()
}
