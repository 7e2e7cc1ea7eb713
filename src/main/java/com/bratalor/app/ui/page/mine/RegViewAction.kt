/*
 * Defines the closed set of actions the registration page sends to onAction. Reg carries a
 * callback that reports whether registration succeeded.
 */
package com.bratalor.app.ui.page.mine

sealed class RegViewAction{
    data class Reg(val onResult: ((Boolean) -> Unit)) : RegViewAction()
    data class OnUsernameValueChange(val username: String) : RegViewAction()
    data class OnPasswordValueChange(val password: String) : RegViewAction()
    data class ShowRegSuccess(val success: Boolean) : RegViewAction()
    object OnShowPassword : RegViewAction()
}
