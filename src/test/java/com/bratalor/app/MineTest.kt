/*
 * Drives MainActivity under Robolectric through the Mine page, its menu, the free page's share
 * entry and the feedback entry, checking after each tap the route that TestApp reads from the
 * session's NavRouter. Each test first waits in open for the start to leave splash, then
 * navigates, and goes back with navigateUp between taps so each tap starts again from mine. The
 * server is started as a returning, logged-out user, so the header first shows its logged-out
 * texts. MyApp's shared flags are cleared at construction and put back in stop, because they
 * outlast this test instance.
 */
package com.bratalor.app

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.lifecycle.ViewModelProvider
import com.bratalor.app.common.GlobalProfile
import com.bratalor.app.data.dto.LoginResp
import com.bratalor.app.ui.page.common.UserViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import unnamed.WebLinks
import zendesk.android.MessagingActivity
import java.time.Duration

/** The Mine page, its menu, the support chat and the free page. */
@RunWith(RobolectricTestRunner::class)
class MineTest {
    /**
     * firstStart = false leaves isFirstLogin false, so no guest login runs and the header starts
     * logged out.
     */
    private val server = TestApp.startServer(firstStart = false)

    // Cleared once MyApp.onCreate has asked the Zendesk stand-in to initialise, and before its
    // posted success runs.
    init {
        MyApp.initialized = false
    }

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @After
    fun stop() {
        // Puts back the flag and error that the feedback test changes, so tests run after this one
        // see a ready support chat.
        MyApp.initialized = true
        MyApp.initError = null
        server.stop()
    }

    private fun open(route: String) {
        // router is null until the session state is set, so it is checked before route; the route
        // must also differ from "splash" before navigateTo is used.
        rule.waitUntil(20_000) { TestApp.route != null && TestApp.route != "splash" }
        // The wait above ended only with a non-null route, which needs a non-null router, so the
        // !! holds here.
        rule.runOnUiThread { TestApp.router!!.navigateTo(route) }
        rule.waitForIdle()
    }

    private fun click(text: String, substring: Boolean = false) {
        // The unmerged text node: a tap on its own bounds, not on the whole clickable header.
        rule.onNodeWithText(text, substring = substring, useUnmergedTree = true).performScrollTo().performClick()
        rule.waitForIdle()
    }

    /**
     * Depth-first search in child order: the first WebView found is returned, or null when the
     * tree has none.
     */
    private fun findWebView(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findWebView(view.getChildAt(it)) }
        else -> null
    }

    private fun back() {
        rule.runOnUiThread { TestApp.router!!.navigateUp() }
        rule.waitForIdle()
    }

    @Test
    fun headerFollowsTheLoginState() {
        open("mine")
        click("暂未开通")
        assertEquals("vip", TestApp.route)
        back()
        click("登录/注册")
        assertEquals("login", TestApp.route)
        back()

        // The expiry is one day ahead (86_400_000 ms), so the header can show a date with "到期".
        val token = server.addUser("alice", "secret1", 2, System.currentTimeMillis() + 86_400_000L)
        GlobalProfile.instance.loginInfo = LoginResp(token = token, username = "alice")
        // The provider on the activity hands back the view model already in its store, so loading
        // here updates the state the header reads.
        val userVM = ViewModelProvider(rule.activity)[UserViewModel::class.java]
        userVM.loadUserInfo()
        // Polls for up to 10 s, running the main looper 50 ms at a time, because the load resumes
        // on the main thread. This loop does not fail on timeout; the assertion below reports it
        // instead.
        val end = System.currentTimeMillis() + 10_000
        while (userVM.state.userInfo == null && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
        rule.waitForIdle()
        assertTrue(rule.onAllNodesWithText("到期", substring = true).fetchSemanticsNodes().isNotEmpty())
        click("账号：", substring = true)
        assertEquals("account", TestApp.route)
    }

    @Test
    fun menuItemsOpenTheirPages() {
        open("free")
        rule.onNodeWithText("分享奖励").performClick()
        rule.waitForIdle()
        assertEquals("share", TestApp.route)

        open("mine")
        click("关于我们")
        assertEquals("about", TestApp.route)
        rule.onNodeWithText("版本信息 1.0(1)").assertExists()
        back()
        click("公告")
        assertTrue(TestApp.route!!.startsWith("web/"))
        // The web view page loads the url its route carries.
        val webView = findWebView(rule.activity.window.decorView)!!
        // The shadow records the last URL given to loadUrl, so this checks that the route's URL
        // reached the web view.
        assertEquals(WebLinks.noticeUrl, shadowOf(webView).lastLoadedUrl)
        back()
        click("系统设置")
        assertEquals("mode", TestApp.route)
    }

    @Test
    fun feedbackOpensSupportChatOnceInitialised() {
        open("mine")
        // Runs the success callback that initialisation posted to the main looper during the
        // start.
        ShadowLooper.idleMainLooper()
        // MyApp's callback ran the stand-in's posted success during the start.
        assertTrue(MyApp.initialized)
        click("问题反馈")
        assertEquals(MessagingActivity::class.java.name, shadowOf(rule.activity).nextStartedActivity.component?.className)

        // Before the success is reported, and after a failed initialisation: a toast, no screen.
        MyApp.initialized = false
        click("问题反馈")
        assertEquals("客服系统正在初始化，请稍后再试", ShadowToast.getTextOfLatestToast())
        // initialized stays false here; the toast now carries the error's message instead.
        MyApp.initError = IllegalStateException("boom")
        click("问题反馈")
        assertEquals("客服初始化失败: boom", ShadowToast.getTextOfLatestToast())
        // nextStartedActivity removes each intent it returns, so the one read above is gone, and
        // null shows that neither later tap started an activity.
        assertNull(shadowOf(rule.activity).nextStartedActivity)
    }
}
