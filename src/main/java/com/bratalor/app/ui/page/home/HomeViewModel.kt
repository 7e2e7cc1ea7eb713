package com.bratalor.app.ui.page.home

import android.util.Log
import android.widget.Toast
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.bratalor.app.MainActivity
import com.bratalor.app.common.GlobalProfile
import com.bratalor.app.data.api.HttpResult
import com.bratalor.app.data.api.HttpService
import com.bratalor.app.data.dto.BaseResp
import com.bratalor.app.data.dto.UpgradeReq
import com.bratalor.app.data.dto.UpgradeResp
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch
import unnamed.ActivityActions
import unnamed.AppContextProvider
import unnamed.BaseViewModel

@HiltViewModel
class HomeViewModel @Inject constructor(val httpService: HttpService) : BaseViewModel() {
    val state = mutableStateOf(HomeViewState(showAgent = false))

    init {
        // The initial false state is replaced at once by the flag stored in the global profile.
        this.state.value= HomeViewState(showAgent = GlobalProfile.instance.showAgent)
        val mainActivity: MainActivity? = GlobalProfile.instance.mainActivity
        // With no MainActivity in the profile, the activity actions are not started.
        if (mainActivity != null) {
            ActivityActions.start(mainActivity, { status -> Log.i("HomeViewModel", "update install status \$status") }, {}, {})
        }
    }

     fun dismissAgentDialog(onShowAgentDialog: HomeViewAction.ShowAgentDialog) {
         // Clearing the profile flag too means a later view model also starts with showAgent
         // false.
         GlobalProfile.instance.showAgent=false
         this.state.value= HomeViewState(showAgent = false)
    }

    /**
     * Asks the backend for a newer version of this build; a newer one is downloaded and installed
     * (onlineUpdateResponse), else the user is told the app is up to date.
     */
    fun onlineUpdate() {
        val deviceInfo = GlobalProfile.instance.deviceInfo
        viewModelScope.launch {
            flow { emit(httpService.getUpgrade(UpgradeReq(deviceInfo.appVersionName, deviceInfo.appVersionCode))) }
                .map<BaseResp<UpgradeResp>, HttpResult<*>> { resp ->
                    if (!resp.isOk()) {
                        // A response that is not ok shows msg as a short toast and ends the flow.
                        Toast.makeText(AppContextProvider.getAppContext(), resp.msg, Toast.LENGTH_SHORT).show()
                        throw Exception(resp.msg)
                    }
                    HttpResult.Success(resp.data)
                }
                .catch { onlineUpdateError(it) }
                .onCompletion { onlineUpdateFinish() }
                .collect { onlineUpdateResponse(it as HttpResult.Success<*>) }
        }
    }
}
