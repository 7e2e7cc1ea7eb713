package com.bratalor.app.ui.page.node

import com.bratalor.app.data.api.HttpService

import unnamed.BaseViewModel
import unnamed.MutableValue
import unnamed.RuntimeHelpers

/**
 * Holds the UI state for the node page as one observable NodeViewState.
 */
class NodeViewModel(@JvmField val httpService: HttpService) : BaseViewModel() {

	@JvmField
	val uiState: MutableValue

	init {
		val state = NodeViewState()
		// The state starts on tab index 1, not the field default 0.
		state.tabIndex = 1
		uiState = RuntimeHelpers.mutableStateOf(state)
	}
}
