/*
 * Lists the actions the set-username page dispatches: two field edits, a submit carrying a
 * callback, and the data-less OnShowPassword.
 */
package com.bratalor.app.ui.page.mine

import unnamed.UserActionCallback

sealed class SetUsernameViewAction {
    data class OnUsernameValueChange(val username: String) : SetUsernameViewAction()
    data class OnPasswordValueChange(val password: String) : SetUsernameViewAction()
    data class SetUsername(val onResult: UserActionCallback): SetUsernameViewAction()
    class OnShowPassword: SetUsernameViewAction()
}
