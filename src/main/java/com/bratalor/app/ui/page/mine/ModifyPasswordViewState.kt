/*
 * Immutable form snapshot holding the two password texts and a visibility flag for each.
 */
package com.bratalor.app.ui.page.mine

data class ModifyPasswordViewState(
    val oldPassword: String,
    val password: String,
    val showOldPassword: Boolean,
    val showPassword: Boolean
)
