/*
 * Holds splash progress as Compose state and ramps it toward 100 in a view-model-scoped coroutine.
 */
package com.bratalor.app.ui.page.splash

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.BaseViewModel

class SplashViewModel() : BaseViewModel() {
    val state: MutableState<SplashViewState> = mutableStateOf(SplashViewState(0f))

    init {
        viewModelScope.launch {
            // About 334 steps of 0.3 reach 100; a value of 100 set elsewhere during the delay gets
            // one more step and ends at 100.3.
            while (state.value.process < 100f) {
                delay(10)
                state.value = state.value.copy(
                    state.value.process + 0.3f
                )

            }
        }
    }
}
