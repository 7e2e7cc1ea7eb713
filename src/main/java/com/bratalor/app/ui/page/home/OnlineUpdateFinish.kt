/*
 * Sets the shared GlobalProfile statusFlowA value back to false.
 */
package com.bratalor.app.ui.page.home

import com.bratalor.app.common.GlobalProfile

suspend fun onlineUpdateFinish(){
    GlobalProfile.instance.statusFlowA.value = false
}
