/*
 * Hilt view model for the share page; Dagger fills httpService by field injection after
 * construction.
 */
package com.bratalor.app.ui.page.share

import com.bratalor.app.data.api.HttpService
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import unnamed.BaseViewModel

@HiltViewModel
class ShareViewModel @Inject constructor() : BaseViewModel() {
    @Inject
    lateinit var httpService: HttpService
}
