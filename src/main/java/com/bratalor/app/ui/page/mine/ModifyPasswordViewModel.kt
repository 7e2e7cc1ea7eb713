/*
 * Holds the password-change form in a Compose mutable state and turns each user action into a new
 * copy of that state. Text edits and visibility toggles replace the state with copy(). Confirm
 * trims both fields, rejects a blank new password with a toast and a false result, and otherwise
 * launches setPassword in viewModelScope. setPassword sends the request through a one-shot flow. A
 * non-ok reply shows the server message and throws, so catch reports false. Success stores the new
 * password in the profile, marks loginInfo as having a password, and reports true.
 */
package com.bratalor.app.ui.page.mine

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import android.widget.Toast
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import unnamed.AppContextProvider
import com.bratalor.app.common.GlobalProfile
import com.bratalor.app.data.api.HttpResult
import com.bratalor.app.data.api.HttpService
import com.bratalor.app.data.dto.SetPasswordReq
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@HiltViewModel
class ModifyPasswordViewModel @Inject constructor(private val api: HttpService) : ViewModel() {

    /**
     * The starting old password is read from GlobalProfile once, when the view model is created,
     * and is not refreshed later.
     */
    private val _state = mutableStateOf(
        ModifyPasswordViewState(
            // The current password is the one stored at login; it is sent as the old password.
            oldPassword = GlobalProfile.instance.localPassword,
            password = "",
            showOldPassword = false,
            showPassword = false
        )
    )

    /**
     * Because reads go through the Compose state, composables reading currentState recompose
     * whenever _state is replaced.
     */
    val currentState: ModifyPasswordViewState
        get() = _state.value

    fun onAction(viewAction: ModifyPasswordViewAction) {
        when (viewAction) {

            is ModifyPasswordViewAction.OnOldPasswordValueChange -> {
                _state.value = currentState.copy(oldPassword = viewAction.oldPassword)
            }

            is ModifyPasswordViewAction.OnPasswordValueChange -> {
                _state.value = currentState.copy(password = viewAction.password)
            }

            is ModifyPasswordViewAction.OnShowOldPassword -> {
                // Each press flips the current flag, so two presses bring the field back to its
                // starting visibility.
                _state.value = currentState.copy(showOldPassword = !currentState.showOldPassword)
            }

            is ModifyPasswordViewAction.OnShowPassword -> {
                _state.value = currentState.copy(showPassword = !currentState.showPassword)
            }

            is ModifyPasswordViewAction.Confirm -> {
                val action = viewAction
                // Trimming turns "  abc " into "abc"; input made only of spaces trims to empty and
                // is caught by isBlank.
                val oldPassword = currentState.oldPassword.trim()
                val password = currentState.password.trim()
                // Only the new password is checked; the old one comes from the profile.
                if (password.isBlank()) {
                    Toast.makeText(AppContextProvider.getAppContext(), "新密码不能为空!", Toast.LENGTH_SHORT).show()
                    action.onResult(false)
                } else {
                    // The request runs in viewModelScope, so its lifetime is tied to this view
                    // model.
                    viewModelScope.launch { setPassword(oldPassword, password, action.onResult) }
                }
            }
        }
    }

    private suspend fun setPassword(oldPassword: String, password: String, cb: (Boolean) -> Unit) {
        // Nothing is sent until collect() subscribes; the flow emits the single response.
        flow { emit(api.setPassword(SetPasswordReq(oldPassword, password))) }
            .map {
                // A non-ok reply shows its msg as a long toast, then throws, which skips onEach
                // and goes straight to catch.
                if (!it.isOk()) {
                    Toast.makeText(AppContextProvider.getAppContext(), it.msg, Toast.LENGTH_LONG).show()
                    throw Exception(it.msg)
                }
                // The Success wrapper is not read further; it only carries the flow on into
                // onEach.
                HttpResult.Success(it.data)
            }
            .onEach {
                val profile = GlobalProfile.instance
                // Stores the trimmed new password, which becomes the default old password the next
                // time this view model is created.
                profile.localPassword = password
                Toast.makeText(AppContextProvider.getAppContext(), "设置密码成功！", Toast.LENGTH_LONG).show()
                val loginInfo = profile.loginInfo
                // With no stored login info, loginInfo stays null.
                profile.loginInfo = loginInfo?.copy(havePassword = true)
                cb(true)
            }
            .catch { ex ->
                ex.printStackTrace()
                // Any exception thrown by api.setPassword also lands here, so cb(false) covers
                // both rejected replies and failed calls.
                cb(false)
            }.collect()
    }
}
