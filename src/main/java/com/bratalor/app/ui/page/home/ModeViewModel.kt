package com.bratalor.app.ui.page.home

import com.bratalor.app.data.api.HttpService
import unnamed.BaseViewModel

class ModeViewModel : BaseViewModel() {
    lateinit var httpService: HttpService
}
