package com.bratalor.app.ui.page.home

import android.util.Log
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.bratalor.app.MainActivity
import com.bratalor.app.common.GlobalProfile
import com.bratalor.app.data.api.HttpResult
import com.bratalor.app.data.api.HttpService
import com.bratalor.app.data.dto.BaseResp
import com.bratalor.app.data.dto.UpgradeReq
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch
import unnamed.ActivityActions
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
            ActivityActions.start(mainActivity, { status -> Log.i("HomeViewModel", "update install status $status") }, {}, {})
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
            val request = UpgradeReq(deviceInfo.appVersionName, deviceInfo.appVersionCode)
            flow<HttpResult<*>> {
                // Ok answers go on as HttpResult.Success; others show msg and end the flow.
                flow<BaseResp<*>> { onlineUpdateCollect { httpService.getUpgrade(request) } }
                    .collect(OnlineUpdateMapCollector<Any>(this))
            }
                .catch { onlineUpdateError(it) }
                .onCompletion { onlineUpdateFinish() }
                .collect { onlineUpdateResponse(it as HttpResult.Success<*>) }
        }
    }
}
