package com.bratalor.app.ui.page.demo

import com.bratalor.app.data.api.HttpService
import unnamed.BaseViewModel

class MemoViewModel : BaseViewModel<MemoViewState, MemoViewAction>() {

    /**
     * Reading httpService before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var  httpService: HttpService
    override fun initState(): MemoViewState {
        return MemoViewState()
    }

    override fun act(va: MemoViewAction) {
        when (va) {
            is MemoViewAction.ActionA -> {

            }

            is MemoViewAction.ActionB -> {

            }
        }
    }
}
