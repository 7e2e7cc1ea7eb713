/*
 * Hilt-provided view model for the save page; reading the lateinit httpService before it is
 * injected throws.
 */
package com.bratalor.app.ui.page.save

import com.bratalor.app.data.api.HttpService
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import unnamed.BaseViewModel

@HiltViewModel
class SaveViewModel @Inject constructor() : BaseViewModel() {
    @Inject
    lateinit var httpService: HttpService

}
