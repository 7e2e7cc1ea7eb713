/*
 * Checks two start paths of MyApp and MainActivity: splash handing over to home on the Compose
 * clock, and a first start that logs in a new guest. After that guest logs in, the test logs out
 * through the user view model and starts a second guest from the login page. The server starts
 * with isFirstLogin set, and the test checks that the app clears it once the guest is in. Waits
 * that depend on server answers go through TestApp.waitFor, which runs the main looper, because
 * under Robolectric the test thread is also the main thread.
 */
package com.bratalor.app

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import com.bratalor.app.common.GlobalProfile
import com.bratalor.app.ui.page.common.UserViewAction
import com.bratalor.app.ui.page.common.UserViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val server = TestApp.startServer()

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @After
    fun stop() = server.stop()

    @Test
    fun startsOnSplashThenHandsOverToHome() {
        assertTrue(RuntimeEnvironment.getApplication() is MyApp)
        // With autoAdvance off, the clock moves only when told, so one frame shows the first route
        // before any delay runs.
        rule.mainClock.autoAdvance = false
        rule.mainClock.advanceTimeByFrame()
        assertEquals("splash", TestApp.route)
        // 1500 ms of Compose time is enough for splash to hand over to home.
        rule.mainClock.advanceTimeBy(1500)
        rule.waitForIdle()
        assertEquals("home", TestApp.route)
    }

    /** A first start logs in a new guest; after a logout, the login page's 游客登录 starts another. */
    @Test
    fun firstStartLogsInAGuestAndGuestLoginStartsAnother() {
        rule.waitUntil(20_000) { TestApp.route == "home" }
        TestApp.waitFor { GlobalProfile.instance.userInfo != null }
        val guest = GlobalProfile.instance.userInfo!!
        assertTrue(server.user(guest.username).exists())
        // A guest gets level 1, while the users added in other tests are level 2.
        assertEquals(1, guest.level)
        assertEquals(guest.username, GlobalProfile.instance.loginInfo?.username)
        assertFalse(GlobalProfile.instance.isFirstLogin)
        rule.onNodeWithText("我的").performClick()
        // The header shows the user number, not the username.
        rule.onNodeWithText("账号：${guest.userNumber}").assertExists()

        val userViewModel = ViewModelProvider(rule.activity)[UserViewModel::class.java]
        rule.runOnUiThread { userViewModel.onAction(UserViewAction.Logout) }
        rule.waitForIdle()
        assertEquals("login", TestApp.route)
        rule.onNodeWithText("游客登录").performClick()
        // The name must be set and differ from the first guest's, which shows a fresh account was
        // created rather than the old one reloaded.
        TestApp.waitFor { GlobalProfile.instance.userInfo?.username.let { it != null && it != guest.username } }
        assertTrue(server.user(GlobalProfile.instance.userInfo!!.username).exists())
        assertEquals(GlobalProfile.instance.userInfo!!.username, userViewModel.state.userInfo?.username)
    }
}
