/*
 * Immutable display flags for the account screen: logout dialog open, password shown.
 */
package com.bratalor.app.ui.page.mine

data class AccountViewState(
    val showLogoutDialog: Boolean = false,
    val showPassword: Boolean = false,
)
