package com.bratalor.app.ui.page.mine

/**
 * Actions AccountScreen sends to AccountViewModel.
 */
sealed class AccountViewAction {
    /**
     * Sent with no argument, it closes the dialog.
     */
    data class OnShowLogoutDialog(
        val showLogoutDialog: Boolean = false
    ) : AccountViewAction()

    object OnShowPassword : AccountViewAction()
}
