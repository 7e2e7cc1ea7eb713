/*
 * Holds the account screen's display flags in a Compose MutableState and updates them as actions
 * arrive. The screen reads viewState and sends taps to handleAction.
 */
package com.bratalor.app.ui.page.mine

import androidx.compose.runtime.mutableStateOf
import com.bratalor.app.data.api.HttpService
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import unnamed.BaseViewModel

@HiltViewModel
class AccountViewModel @Inject constructor(
    private val httpService: HttpService,
) : BaseViewModel() {

    /**
     * Every update assigns a new copy of AccountViewState, so each assignment is seen as a change
     * and triggers recomposition.
     */
    val viewState = mutableStateOf(AccountViewState())

    fun handleAction(action: AccountViewAction) {
        when (action) {
            is AccountViewAction.OnShowLogoutDialog -> {
                // OnShowLogoutDialog() (false) closes the dialog, OnShowLogoutDialog(true) opens it.
                viewState.value = viewState.value.copy(
                    showLogoutDialog = action.showLogoutDialog
                )
            }

            is AccountViewAction.OnShowPassword -> {
                // Flips the current value, so consecutive taps go false, true, false.
                viewState.value = viewState.value.copy(
                    showPassword = !viewState.value.showPassword
                )
            }

        }
    }
}
