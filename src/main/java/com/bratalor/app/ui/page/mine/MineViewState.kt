/*
 * Immutable mine page state: a tab index and the logout dialog's visibility.
 */
package com.bratalor.app.ui.page.mine

data class MineViewState(
    val tabIndex: Int,
    val showLogoutDialog: Boolean
)
