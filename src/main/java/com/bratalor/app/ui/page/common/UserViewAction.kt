/*
 * A sealed set of account commands; only LoginAnonymous reports back through a callback, and the
 * delete-dialog flag defaults to false.
 */
package com.bratalor.app.ui.page.common

sealed class UserViewAction {

    data class LoginAnonymous(val onResult: (Any?) -> Unit) : UserViewAction()

    object Logout : UserViewAction()

    object Delete : UserViewAction()

    data class OnShowDeleteDialog(val showDeleteDialog: Boolean = false) : UserViewAction()

}
