package com.bratalor.app.ui.page.common

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.bratalor.app.common.GlobalProfile
import com.bratalor.app.data.api.HttpService
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import unnamed.BaseViewModel

/** The VPN connection shared by the home, node and mode pages. */
@HiltViewModel
class VpnViewModel @Inject constructor(
    val httpService: HttpService,
) : BaseViewModel() {
    val state: MutableState<VpnViewState> = mutableStateOf(
        VpnViewState(time = "", mode = GlobalProfile.instance.mode, vpnState = 0)
    )
}
