/*
 * Defines the actions the change-password screen sends to its view model: confirm with a result
 * callback, new and old password edits, and two show-password toggles.
 */
package com.bratalor.app.ui.page.mine

import unnamed.UserActionCallback

sealed class ModifyPasswordViewAction {
    data class Confirm(val onResult: UserActionCallback) : ModifyPasswordViewAction()
    data class OnPasswordValueChange(val password: String) : ModifyPasswordViewAction()
    data class OnOldPasswordValueChange(val oldPassword: String) : ModifyPasswordViewAction()
    class OnShowPassword : ModifyPasswordViewAction()
    class OnShowOldPassword : ModifyPasswordViewAction()
}
