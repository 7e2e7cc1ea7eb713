/*
 * Drives a screen that deletes the account by password. Compose state holds the typed password and
 * the dialog flag. Confirm sends a login request with loginType "delete" through HttpService. Each
 * request reports through the action's callback: true after a successful response is stored in
 * GlobalProfile, false on blank input or any failure.
 */
package com.bratalor.app.ui.page.mine

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import android.widget.Toast
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.compose.runtime.mutableStateOf
import unnamed.AppContextProvider
import com.bratalor.app.common.GlobalProfile
import com.bratalor.app.data.api.HttpResult
import com.bratalor.app.data.api.HttpService
import com.bratalor.app.data.dto.LoginReq
import com.bratalor.app.data.dto.LoginResp
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@HiltViewModel
class DeleteViewModel @Inject constructor(
    val service: HttpService,
) : ViewModel() {

    /**
     * Updates replace the whole DeleteViewState via copy, so Compose readers of state.value see a
     * new object. The password starts empty and the dialog starts hidden.
     */
    val state = mutableStateOf(DeleteViewState(
        password = "",
        showDeleteDialog = false,
    ))

    fun onAction(action: DeleteViewAction) {
        when (action) {

            is DeleteViewAction.Confirm -> {
                val callback = (action.onResult)
                // The password is trimmed only for the request, and the stored value keeps its
                // spaces. Blank input stops here with callback(false) and makes no network call.
                val password = state.value.password.trim()
                if (password.isBlank()) {
                    Toast.makeText(AppContextProvider.getAppContext(), "新密码不能为空!", Toast.LENGTH_SHORT).show()
                    callback(false)
                    return
                }
                // The request runs in viewModelScope, so it is tied to this view model's lifetime.
                viewModelScope.launch {
                    flow {
                        // localIp may be null; each location field then falls back to "UnKnow".
                        val rr = GlobalProfile.instance.localIp
                        emit(
                            service.login(LoginReq(
                            password = password,
                            loginType = "delete",
                            account = "",
                            ip = rr?.query ?: "UnKnow",
                            country = rr?.country?:"UnKnow",
                            countryCode = rr?.countryCode?:"UnKnow",
                            region = rr?.regionName?:"UnKnow",
                            city = rr?.city?:"UnKnow",
                            isp = rr?.isp?:"UnKnow",
                            referrer = "googlePlay",
                            device = GlobalProfile.instance.deviceInfo,
                        )
                        ))
                    }
                        .map {
                            // A non-ok response shows its msg. The throw then routes control to
                            // catch, so onEach is skipped and callback(false) runs.
                            if (it.isOk()){
                                HttpResult.Success(it.data)
                            }else{
                                Toast.makeText(AppContextProvider.getAppContext(), it.msg, Toast.LENGTH_LONG).show()
                                throw Exception(it.msg)
                            }
                        }
                        .onEach {
                            // The response is stored before success is reported. A result that is
                            // not a LoginResp throws here and also ends in catch with
                            // callback(false).
                            GlobalProfile.instance.loginInfo = it.result as LoginResp
                            Toast.makeText(AppContextProvider.getAppContext(), "注销成功", Toast.LENGTH_LONG).show()
                            callback(true)
                        }
                        .catch {
                            it.printStackTrace()
                            callback(false)
                        }
                        .onCompletion {
                            // This runs after both success and failure, so statusFlowA is reset
                            // whatever the outcome.
                            GlobalProfile.instance.statusFlowA?.value = false
                        }.collect()
                }
            }

            is DeleteViewAction.OnPasswordValueChange -> {
                state.value = state.value.copy(password = action.password)
            }

            is DeleteViewAction.OnShowDeleteDialog -> {
                state.value = state.value.copy(showDeleteDialog = action.showDeleteDialog)
            }
        }
    }
}
