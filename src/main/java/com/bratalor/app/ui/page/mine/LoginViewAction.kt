/*
 * Events LoginPage sends to model.onAction: username and password edits, the visibility toggle,
 * and login with its result callback.
 */
package com.bratalor.app.ui.page.mine

import unnamed.UserActionCallback

sealed class LoginViewAction {
    data class OnUsernameValueChange(val username: String) : LoginViewAction()
    data class OnPasswordValueChange(val password: String) : LoginViewAction()
    object OnShowPassword : LoginViewAction()
    data class Login(val onResult: UserActionCallback) : LoginViewAction()
}
