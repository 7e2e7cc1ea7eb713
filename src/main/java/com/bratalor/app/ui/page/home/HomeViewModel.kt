package com.bratalor.app.ui.page.home

import com.bratalor.app.MainActivity
import com.bratalor.app.data.api.HttpService
import unnamed.ActivityActions
import unnamed.ActivityCallback
import unnamed.BaseViewModel
import unnamed.Clock
import unnamed.IndexedCallback
import unnamed.StateFactory

class HomeViewModel(val httpService: HttpService) : BaseViewModel() {
    val state = StateFactory.mutableState(HomeViewState(showAgent = false))

    init {
        // The initial false state is replaced at once by the flag stored in the global profile.
        this.state.value= HomeViewState(showAgent = Clock.globalProfile().showAgent)
        val mainActivity: MainActivity? = Clock.globalProfile().mainActivity
        // With no MainActivity in the profile, the activity actions are not started.
        if (mainActivity != null) {
            ActivityActions.start(mainActivity, ActivityCallback(mainActivity, 5), IndexedCallback(0), IndexedCallback(0))
        }
    }

     fun dismissAgentDialog(onShowAgentDialog: HomeViewAction.ShowAgentDialog) {
         // Clearing the profile flag too means a later view model also starts with showAgent
         // false.
         Clock.globalProfile().showAgent=false
         this.state.value= HomeViewState(showAgent = false)
    }
}
