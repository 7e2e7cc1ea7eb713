package com.bratalor.app.ui.page.free

import com.bratalor.app.data.api.HttpService
import unnamed.BaseViewModel

class FreeViewModel : BaseViewModel<FreeViewState, FreeViewAction>() {

    /**
     * Reading httpService before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var  httpService: HttpService
    override fun initState(): FreeViewState {
        return FreeViewState()
    }

    override fun act(va: FreeViewAction) {
        when (va) {
            is FreeViewAction.ActionA -> {

            }

            is FreeViewAction.ActionB -> {

            }
        }
    }
}
