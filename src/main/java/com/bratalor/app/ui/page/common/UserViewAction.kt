package com.bratalor.app.ui.page.common

import unnamed.ComposeFunction

sealed class UserViewAction {

    data class LoginAnonymous(val onResult: ComposeFunction) : UserViewAction()

    object Logout : UserViewAction()

    object Delete : UserViewAction()

    /**
     * Sending OnShowDeleteDialog with no argument means false, not true.
     */
    data class OnShowDeleteDialog(val showDeleteDialog: Boolean = false) : UserViewAction()

}
