/*
 * Keeps the login form's username, password and password-visibility flag in Compose state and
 * handles the form's actions. Each edit replaces the state with a copy. A login request first
 * checks the trimmed fields. It then builds a request in viewModelScope from those fields plus
 * GlobalProfile's IP and device info, and calls httpService.login. On success it stores the
 * response and the password in GlobalProfile. The caller's onResult callback gets true or false,
 * and GlobalProfile's statusFlowA is set false once the request flow ends.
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
import com.bratalor.app.data.dto.LoginResp
import kotlinx.coroutines.delay
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@HiltViewModel
class LoginViewModel @Inject constructor(val httpService: HttpService) : ViewModel() {

    /**
     * Single holder of the form state; reading it through getState inside composition makes the
     * reader recompose when the value is replaced.
     */
    private val state = mutableStateOf(LoginViewState(username = "", password = "", showPassword = false))

    fun getState(): LoginViewState {
        return state.value
    }

    fun onAction(action: LoginViewAction) {
        when (action) {
            is LoginViewAction.Login -> {
                val onResult = action.onResult
                // The trimmed value is both checked and sent, so "  bob " is logged in as "bob".
                val username = getState().username.trim().toString()
                // A blank name shows a toast, reports false and returns before any coroutine
                // starts, so statusFlowA is not touched on this path.
                if (username.isNullOrBlank()) {
                    Toast.makeText(AppContextProvider.getAppContext(), "用户名不能为空", Toast.LENGTH_LONG).show()
                    onResult.invoke(false)
                    return
                }
                val password = getState().password.trim().toString()
                if (password.isNullOrBlank()) {
                    Toast.makeText(AppContextProvider.getAppContext(), "密码不能为空", Toast.LENGTH_LONG).show()
                    onResult.invoke(false)
                    return
                }


                viewModelScope.launch {
                    flow {

                        // Waits one second before the request is built, so every login attempt
                        // takes at least that long.
                        delay(1000)
                        // localIp is read separately for each field, and each missing value
                        // falls back to "UnKnow" on its own.
                        val loginRes = LoginReq(
                            password = password,
                            loginType = "username",
                            account = username,
                            country = GlobalProfile.instance.localIp?.country ?: "UnKnow",
                            countryCode = GlobalProfile.instance.localIp?.countryCode ?: "UnKnow",
                            region = GlobalProfile.instance.localIp?.regionName ?: "UnKnow",
                            city = GlobalProfile.instance.localIp?.city ?: "UnKnow",
                            isp = GlobalProfile.instance.localIp?.isp ?: "UnKnow",
                            ip = GlobalProfile.instance.localIp?.query ?: "UnKnow",
                            referrer = "googlePlay",
                            device = GlobalProfile.instance.deviceInfo
                        )
                        // Emits exactly one value, so the map and onEach steps run at most once
                        // per login.
                        emit(httpService.login(loginRes))
                    }
                        .map { result ->
                            if (result.isOk()) {
                                // onEach casts this result to LoginResp, so data that is not a
                                // LoginResp makes the cast fail and ends in catch as a failure.
                                return@map HttpResult.Success(result.data)
                            } else {
                                Toast.makeText(AppContextProvider.getAppContext(), result.msg, Toast.LENGTH_LONG).show()
                                // Throwing after the toast turns a non-ok response into a flow
                                // error, so onEach is skipped and catch reports false.
                                throw Exception(result.msg)
                            }
                        }
                        .onEach { result ->
                            val data = result.result as LoginResp
                            // Login info and password are stored before onResult(true), so the
                            // callback can already read them.
                            GlobalProfile.instance.loginInfo = data
                            GlobalProfile.instance.localPassword = password
                            Toast.makeText(AppContextProvider.getAppContext(), "登录成功", Toast.LENGTH_SHORT).show()
                            onResult.invoke(true)
                        }
                        .catch { error ->
                            error.printStackTrace()
                            // Reached for request errors, the server error thrown in map, or a
                            // failed cast; the callback then gets false.
                            onResult.invoke(false)
                        }
                        .onCompletion {
                            // Runs after success and failure alike, once the flow has finished.
                            GlobalProfile.instance.statusFlowA?.value = false
                        }
                        .collect()
                }
            }

            is LoginViewAction.OnUsernameValueChange -> {
                // copy keeps the other fields, so each keystroke replaces the whole state object.
                state.value = getState().copy(username = action.username)
            }

            is LoginViewAction.OnPasswordValueChange -> {
                state.value = getState().copy(password = action.password)
            }

            is LoginViewAction.OnShowPassword -> {
                // Flips the current value, so two OnShowPassword actions return the flag to where
                // it started.
                state.value = getState().copy(showPassword = !getState().showPassword)
            }
        }
    }

}
