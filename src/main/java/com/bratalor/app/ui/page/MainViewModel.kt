/*
 * Hilt-injected view model that holds the main screen's tab selection as Compose state. Reads of
 * viewState.value recompose when the state is replaced with a modified copy.
 */
package com.bratalor.app.ui.page

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.bratalor.app.data.api.HttpService
import unnamed.BaseViewModel

@HiltViewModel
class MainViewModel @Inject constructor(val httpService: HttpService) : BaseViewModel() {
    /**
     * Starts on tab 0. Replace the whole value through copy rather than changing it in place.
     */
    val viewState: MutableState<MainViewState> = mutableStateOf(value = MainViewState(0))

    fun currentViewState(): MainViewState {
        return viewState.value
    }
}
