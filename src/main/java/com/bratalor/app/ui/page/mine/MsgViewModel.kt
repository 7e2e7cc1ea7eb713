package com.bratalor.app.ui.page.mine

import androidx.lifecycle.ViewModel
import com.bratalor.app.data.api.HttpService

/**
 * MsgPage gets this through viewModel(), which needs the no-argument constructor.
 */
class MsgViewModel : ViewModel() {

    private lateinit var api: HttpService
}
