package com.bratalor.app.ui.page.mine

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import androidx.lifecycle.ViewModel
import com.bratalor.app.data.api.HttpService

/**
 * MsgPage gets this through hiltViewModel(), which injects the HttpService.
 */
@HiltViewModel
class MsgViewModel @Inject constructor(private val api: HttpService) : ViewModel() {
}
