/*
 * Builds a default MemoViewState and routes each MemoViewAction through an exhaustive when.
 */
package com.bratalor.app.ui.page.demo

import com.bratalor.app.data.api.HttpService
import unnamed.BaseViewModel

class MemoViewModel : BaseViewModel() {

    /**
     * As a lateinit property, reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var  httpService: HttpService
    fun initState(): MemoViewState {
        return MemoViewState()
    }

    fun act(va: MemoViewAction) {
        when (va) {
            is MemoViewAction.ActionA -> {

            }

            is MemoViewAction.ActionB -> {

            }
        }
    }
}
