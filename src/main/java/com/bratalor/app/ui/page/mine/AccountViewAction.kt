package com.bratalor.app.ui.page.mine

/**
 * Actions AccountScreen sends to AccountViewModel.
 */
sealed class AccountViewAction {
    /**
     * Handled as a close, whatever showLogoutDialog this instance carries.
     */
    data class OnShowLogoutDialog(
        val showLogoutDialog: Boolean = false
    ) : AccountViewAction()

    object OnShowPassword : AccountViewAction()
}
