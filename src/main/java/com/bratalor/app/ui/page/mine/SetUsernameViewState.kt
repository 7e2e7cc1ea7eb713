/*
 * Immutable form snapshot, replaced through copy on each edit.
 */
package com.bratalor.app.ui.page.mine

data class SetUsernameViewState(
    val username: String,
    val password: String,
    val showPassword: Boolean
)
