/*
 * Holds the form state for choosing a username and password and handles UI actions against it.
 * Edit actions swap in a copied state, while the submit action checks the trimmed fields, sends
 * them through httpService in viewModelScope and reports the outcome through the action's
 * callback. On success the password is stored in GlobalProfile, and after every request
 * statusFlowA is reset to false.
 */
package com.bratalor.app.ui.page.mine

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import android.widget.Toast
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.bratalor.app.MyApp
import com.bratalor.app.data.api.HttpResult
import com.bratalor.app.data.api.HttpService
import com.bratalor.app.data.dto.SetUsernameReq
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import com.bratalor.app.common.GlobalProfile
import unnamed.AppContextProvider
import unnamed.BaseViewModel

@HiltViewModel
class SetUsernameViewModel @Inject constructor(
    val httpService: HttpService
) : BaseViewModel() {
    /**
     * Compose snapshot state; dispatch always replaces the whole value with a copy instead of
     * mutating it.
     */
    private val state = mutableStateOf(
        SetUsernameViewState(
            username = "",
            password = "",
            showPassword = false
        )
    )

    fun dispatch(action: SetUsernameViewAction) {
        when (action) {
            is SetUsernameViewAction.SetUsername -> {
                val onResult = action.onResult
                // Only the submitted value is trimmed, so the field keeps what was typed, "  bob "
                // is sent as "bob", and "   " fails the blank check.
                val username = state.value.username.trim()
                if (username.isBlank()) {
                    Toast.makeText(AppContextProvider.getAppContext(), "用户名不能为空", Toast.LENGTH_SHORT).show()
                    // Validation failures report false at once and return before any request, so
                    // statusFlowA is left untouched on this path.
                    onResult(false)
                    return
                }
                val localPassword = state.value.password.trim()
                if (localPassword.isBlank()) {
                    Toast.makeText(AppContextProvider.getAppContext(), "密码不能为空", Toast.LENGTH_SHORT).show()
                    onResult(false)
                    return
                }
                viewModelScope.launch {
                    flow {
                        emit(
                            httpService.setUsername(
                                SetUsernameReq(
                                    password = localPassword,
                                    username = username
                                )
                            )
                        )
                    }
                        .map {
                            // A non-OK response shows the server message and is turned into an
                            // exception, so the catch below treats it like a request failure.
                            if (!it.isOk()) {
                                Toast.makeText(AppContextProvider.getAppContext(), it.msg, Toast.LENGTH_LONG).show()
                                throw Exception(it.msg)
                            }
                            return@map HttpResult.Success(
                                it.data
                            )
                        }
                        .onEach {
                            // Reached only for OK responses; stores the trimmed password that was
                            // actually sent.
                            GlobalProfile.instance.localPassword = localPassword
                            Toast.makeText(AppContextProvider.getAppContext(), "设置成功", Toast.LENGTH_LONG).show()
                            onResult(true)
                        }
                        .catch {
                            it.printStackTrace()
                            // Handles both the rethrown non-OK result and errors from the request
                            // itself by reporting false.
                            onResult(false)
                        }
                        .onCompletion {
                            // Runs after both success and a caught failure; the safe call skips
                            // the reset when statusFlowA is null.
                            GlobalProfile.instance.statusFlowA?.value = false
                        }
                        .collect()
                }
            }

            is SetUsernameViewAction.OnUsernameValueChange -> {
                state.value = state.value.copy(
                    username = action.username
                )
            }

            is SetUsernameViewAction.OnPasswordValueChange -> {
                state.value = state.value.copy(
                    password = action.password
                )
            }

            is SetUsernameViewAction.OnShowPassword -> {
                // Flips the current value, so each OnShowPassword action toggles visibility.
                state.value = state.value.copy(
                    showPassword = !state.value.showPassword
                )
            }
        }
    }

    /**
     * Reading this inside composition subscribes the caller to later state replacements.
     */
    fun getState(): SetUsernameViewState {
        return state.value
    }
}
