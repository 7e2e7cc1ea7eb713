/*
 * Handles home page actions. An upgrade check can only start when GlobalProfile holds a main
 * activity, and its outcome comes back through the action's own onResult callback.
 */
package com.bratalor.app.ui.page.home

import com.bratalor.app.common.GlobalProfile
import com.bratalor.app.data.api.HttpService
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import unnamed.ActivityActions
import unnamed.BaseViewModel

@HiltViewModel
class ModeViewModel @Inject constructor() : BaseViewModel() {
    @Inject
    lateinit var httpService: HttpService

    /** CheckUpgrade runs the in-app update check through Google Play. */
    fun onAction(action: ModeViewAction) {
        when (action) {
            is ModeViewAction.CheckUpgrade -> {
                // Without a main activity the check stops here and onResult is never called, so
                // the caller gets no answer.
                val mainActivity = GlobalProfile.instance.mainActivity ?: return
                // The first callback does nothing, while the second and third both report false
                // through onResult.
                ActivityActions.start(mainActivity, { }, { action.onResult(false) }, { action.onResult(false) })
            }
        }
    }
}
