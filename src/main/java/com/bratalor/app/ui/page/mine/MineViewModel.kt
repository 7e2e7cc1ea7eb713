/*
 * Holds the mine page's Compose state and applies logout-dialog actions to it; Hilt injects the
 * HttpService.
 */
package com.bratalor.app.ui.page.mine

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import androidx.compose.runtime.mutableStateOf
import com.bratalor.app.data.api.HttpService
import unnamed.BaseViewModel

@HiltViewModel
class MineViewModel @Inject constructor(val httpService: HttpService) : BaseViewModel() {
    val state = mutableStateOf(MineViewState(1, false))

    /** 更新退出登录弹框的显示状态 */
    fun dismissLogoutDialog(action: MineViewAction.OnShowLogoutDialog) {
        // copy keeps tabIndex and assigns a new object, which Compose observes; passing true would
        // show the dialog.
        state.value = state.value.copy(showLogoutDialog = action.showLogoutDialog)
    }
}
