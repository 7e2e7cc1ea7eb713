/*
 * Holds the registration form state and turns UI actions into state edits or a registration
 * request. Every RegViewAction goes through onAction: field and visibility actions replace the
 * RegViewState with a changed copy, while Reg checks the trimmed username and password and then
 * sends a login request with loginType "reg" on viewModelScope. A good response is saved in
 * GlobalProfile along with the password. The caller learns the outcome through the action's
 * onResult callback, which gets false for blank input, an error response or a thrown exception.
 * After a sent request ends, either way, statusFlowA is set to false.
 */
package com.bratalor.app.ui.page.mine

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import android.widget.Toast
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import unnamed.AppContextProvider
import com.bratalor.app.common.GlobalProfile
import com.bratalor.app.data.api.HttpResult
import com.bratalor.app.data.api.HttpService
import com.bratalor.app.data.dto.LoginReq
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@HiltViewModel
class RegViewModel @Inject constructor(
    private val httpService: HttpService
) : ViewModel() {
    /**
     * Starts with empty fields and both flags false.
     */
    private val _state =
        mutableStateOf(
            RegViewState(
                username = "",
                password = "",
                regSuccess = false,
                showPassword = false
            )
        )

    /**
     * Same MutableState instance as _state, so writes through either name update one state.
     */
    private val state = _state

    /**
     * Field edits assign a new copy instead of changing the old object, so Compose sees a new
     * value and redraws.
     */
    fun onAction(action: RegViewAction) {
        when (action) {
            is RegViewAction.OnUsernameValueChange -> {
                state.value = state.value.copy(username = action.username)
            }
            is RegViewAction.OnPasswordValueChange -> {
                state.value = state.value.copy(password = action.password)
            }
            is RegViewAction.ShowRegSuccess -> {
                state.value = state.value.copy(regSuccess = action.success)
            }
            is RegViewAction.OnShowPassword -> {
                // Flips the current value and reads nothing from the action.
                state.value = state.value.copy(showPassword = !state.value.showPassword)
            }
            is RegViewAction.Reg -> {
                // The check runs on the trimmed text, so a name of only spaces is blank, and the
                // trimmed form is what gets sent.
                val username = getState().username.trim()
                if (username.isBlank()) {
                    Toast.makeText(AppContextProvider.getAppContext(), "用户名不能为空", Toast.LENGTH_SHORT).show()
                    action.onResult(false)
                    return
                }

                val password = getState().password.trim()
                if (password.isBlank()) {
                    Toast.makeText(AppContextProvider.getAppContext(), "密码不能为空", Toast.LENGTH_SHORT).show()
                    action.onResult(false)
                    return
                }

                // onResult for the request runs later, after onAction has returned.
                viewModelScope.launch {
                    flow {
                        // Account and name both take the username, and each location field falls
                        // back to "UnKnow" when localIp is null.
                        emit(
                            httpService.login(
                                LoginReq(
                                    password = password,
                                    loginType = "reg",
                                    account = username,
                                    name = username,
                                    countryCode = GlobalProfile.instance.localIp?.countryCode ?: "UnKnow",
                                    country = GlobalProfile.instance.localIp?.country ?: "UnKnow",
                                    region = GlobalProfile.instance.localIp?.regionName ?: "UnKnow",
                                    city = GlobalProfile.instance.localIp?.city ?: "UnKnow",
                                    isp = GlobalProfile.instance.localIp?.isp ?: "UnKnow",
                                    ip = GlobalProfile.instance.localIp?.query ?: "UnKnow",
                                    referrer = "googlePlay",
                                    device = GlobalProfile.instance.deviceInfo
                                )
                            )
                        )
                    }.map { loginRsp ->
                        if (!loginRsp.isOk()) {
                            Toast.makeText(AppContextProvider.getAppContext(), loginRsp.msg, Toast.LENGTH_LONG).show()
                            // Throwing sends an error response to catch and skips onEach, so
                            // onResult(false) runs once, after the long toast.
                            throw Exception(loginRsp.msg)
                        }
                        HttpResult.Success(loginRsp.data)
                    }.onEach { success ->
                        GlobalProfile.instance.loginInfo = success.result
                        // Saves the trimmed password that was sent.
                        GlobalProfile.instance.localPassword = password
                        action.onResult(true)
                    }.catch { e ->
                        e.printStackTrace()
                        // Also runs when httpService.login itself throws.
                        action.onResult(false)
                    }.onCompletion {
                        // Reset the status flag whether registration succeeded or failed
                        GlobalProfile.instance.statusFlowA?.value = false
                    }.collect()
                }
            }
        }
    }

    fun getState(): RegViewState {
        return state.value
    }
}
