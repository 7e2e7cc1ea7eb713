/*
 * An immutable snapshot of the registration form and its flags.
 */
package com.bratalor.app.ui.page.mine

data class RegViewState (
    val username: String,
    val password: String,
    val regSuccess: Boolean,
    val showPassword: Boolean,
)
