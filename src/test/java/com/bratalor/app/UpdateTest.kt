/*
 * Robolectric tests of the app's update paths against the server from TestApp. They cover the home
 * view model's online check, which either reports that the build is current or downloads the newer
 * APK for the installer, and the Play update flow that the mode page's button starts through the
 * manager set in ActivityActions. The server starts in a field initializer, so it is listening
 * before the compose rule launches MainActivity.
 */
package com.bratalor.app

import android.content.Intent
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import com.bratalor.app.ui.page.home.HomeViewModel
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import unnamed.ActivityActions

@RunWith(RobolectricTestRunner::class)
class UpdateTest {
    private val server = TestApp.startServer()

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @After
    fun stop() = server.stop()

    private fun homeViewModel() = ViewModelProvider(rule.activity)[HomeViewModel::class.java]

    @Test
    fun upToDateBuildIsTold() {
        homeViewModel().onlineUpdate()
        TestApp.waitFor { ShadowToast.getTextOfLatestToast() != null }
        // The server's latest build starts at 0, so its version endpoint reports no new version
        // for any build the app sends, and the app answers with this toast.
        assertEquals("已经是最新版本！", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun newerBuildIsDownloadedAndHandedToTheInstaller() {
        val apk = byteArrayOf(1, 2, 3, 4)
        // The version endpoint now reports a new version whenever 2 exceeds the request's
        // appBuild, and its appUrl /apk/app-2.apk serves these four bytes.
        server.setLatestBuild(2, "1.1", apk)
        homeViewModel().onlineUpdate()
        val activity = shadowOf(rule.activity)
        var intent: Intent? = null
        TestApp.waitFor { intent = activity.nextStartedActivity; intent != null }
        assertEquals(Intent.ACTION_VIEW, intent!!.action)
        assertEquals("application/vnd.android.package-archive", intent!!.type)
        assertEquals("app-2.apk", intent!!.data!!.lastPathSegment)
        assertArrayEquals(apk, java.io.File(rule.activity.cacheDir, "update/app-2.apk").readBytes())
    }

    @Test
    fun checkUpgradeStartsThePlayUpdateFlow() {
        val fake = FakeAppUpdateManager(rule.activity)
        fake.setUpdateAvailable(2)
        ActivityActions.manager = fake
        rule.waitUntil(20_000) { TestApp.route == "home" }
        rule.runOnUiThread { TestApp.router!!.navigateTo("mode") }
        rule.onNodeWithText("检查更新").performClick()
        // The fake manager shows no UI; its confirmation flag turns on once the app starts an
        // update flow while an update is available.
        TestApp.waitFor { fake.isConfirmationDialogVisible }
        assertTrue(fake.isConfirmationDialogVisible)
        ActivityActions.manager = null
    }
}
