/*
 * A Hilt view model for the free page: initState yields a default FreeViewState, and act branches
 * on each FreeViewAction.
 */
package com.bratalor.app.ui.page.free

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import com.bratalor.app.data.api.HttpService
import unnamed.BaseViewModel

@HiltViewModel
class FreeViewModel @Inject constructor(var httpService: HttpService) : BaseViewModel() {

    fun initState(): FreeViewState {
        return FreeViewState()
    }

    fun act(va: FreeViewAction) {
        when (va) {
            is FreeViewAction.ActionA -> {

            }

            is FreeViewAction.ActionB -> {

            }
        }
    }
}
