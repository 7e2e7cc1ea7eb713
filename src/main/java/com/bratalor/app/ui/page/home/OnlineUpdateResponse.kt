/*
 * Handles a successful upgrade-check result. If the response reports a new version and a main
 * activity exists, it passes the version details to a shared UpdateHelper, creating that helper on
 * first use. Otherwise it may show a short toast saying the app is already up to date.
 */
package com.bratalor.app.ui.page.home

import android.graphics.Color
import android.widget.Toast
import com.bratalor.app.common.GlobalProfile
import com.bratalor.app.data.api.HttpResult
import com.bratalor.app.data.dto.UpgradeResp
import unnamed.UpdateHelper
import unnamed.AppContextProvider

internal fun onlineUpdateResponse(it: HttpResult.Success<*>) {
    // The result must be an UpgradeResp or null; any other type throws a ClassCastException here.
    val data = it.result as UpgradeResp?

    if (data?.hasNewVersion == true) {
        // With a new version but no main activity, nothing is shown at all.
        if (GlobalProfile.instance.mainActivity != null) {

            val appUrl = data.appUrl
            val themeColor = Color.parseColor("#0479FE").toInt()
            val titleTextColor = Color.parseColor("#0479FE").toInt()
            val buildCode = data.newAppBuild
            val versionName = data.newAppVersion
            val updateLog = data.updateContent
            // A null isForce counts as not forced.
            val force = data.isForce == true
            val fileMd5 = null
            if (UpdateHelper.instance == null){
                UpdateHelper.instance = UpdateHelper()
            }
                UpdateHelper.instance!!.update(
                    appUrl,
                    themeColor,
                    titleTextColor,
                    buildCode,
                    versionName,
                    updateLog,
                    force,
                    fileMd5
                )

            }

    } else {
        Toast.makeText(AppContextProvider.getAppContext(), "已经是最新版本！", Toast.LENGTH_SHORT).show()
    }
}
