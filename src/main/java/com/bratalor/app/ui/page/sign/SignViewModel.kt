/*
 * Sign-page view model holding only a late-initialized HTTP service reference.
 */
package com.bratalor.app.ui.page.sign

import com.bratalor.app.data.api.HttpService
import unnamed.BaseViewModel

class SignViewModel : BaseViewModel() {
    private lateinit var httpService: HttpService
}
