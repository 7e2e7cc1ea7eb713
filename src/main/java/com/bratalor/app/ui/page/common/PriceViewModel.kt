package com.bratalor.app.ui.page.common

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.bratalor.app.common.GlobalProfile
import com.bratalor.app.data.api.HttpService
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import unnamed.BaseViewModel

/** The plans and the chosen plan, shared by the VIP page and the web view's JS bridge. */
@HiltViewModel
class PriceViewModel @Inject constructor(
    val httpService: HttpService,
) : BaseViewModel() {
    val state: MutableState<PriceViewState> = mutableStateOf(
        PriceViewState(priceList = null, selectPrice = null, chencang = GlobalProfile.instance.chencang)
    )
}
