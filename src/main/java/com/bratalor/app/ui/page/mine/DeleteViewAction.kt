/*
 * Actions DeletePage sends to DeleteViewModel.onAction: password edits, delete confirmation with a
 * result callback, and dialog visibility.
 */
package com.bratalor.app.ui.page.mine

import unnamed.UserActionCallback

sealed class DeleteViewAction {
    data class OnPasswordValueChange(val password: String) : DeleteViewAction()
    data class Confirm(val onResult: UserActionCallback) : DeleteViewAction()
    data class OnShowDeleteDialog(val showDeleteDialog: Boolean) : DeleteViewAction()
}
