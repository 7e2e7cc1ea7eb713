/*
 * A Hilt-injected view model that holds an HttpService and a Compose state of NodeViewState. Its
 * tabIndex starts at 1, not the class default 0.
 */
package com.bratalor.app.ui.page.node

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.bratalor.app.data.api.HttpService
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import unnamed.BaseViewModel

@HiltViewModel
class NodeViewModel @Inject constructor(@JvmField val httpService: HttpService) : BaseViewModel() {

	@JvmField
	val uiState: MutableState<NodeViewState>

	init {
		val state = NodeViewState()
		state.tabIndex = 1
		uiState = mutableStateOf(state)
	}
}
