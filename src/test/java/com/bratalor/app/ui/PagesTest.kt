/*
 * Robolectric check that each listed route, navigated to directly once start-up reaches home,
 * becomes the current route and displays its expected text.
 */
package com.bratalor.app.ui

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import com.bratalor.app.MainActivity
import com.bratalor.app.TestApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PagesTest {
    private val server = TestApp.startServer()

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @After
    fun stop() = server.stop()

    /** Each route of the table opens its page, which shows its title or main text. */
    @Test
    fun everyRouteOpensItsPage() {
        rule.waitUntil(20_000) { TestApp.route == "home" }
        val pages = listOf(
            "mine" to "我的",
            "msg" to "暂无消息",
            "free" to "免费领会员",
            "share" to "分享",
            "save" to "软件防丢失",
            "about" to "关于我们",
        )
        for ((route, text) in pages) {
            // Navigation runs on the UI thread, and waitForIdle lets composition settle before the
            // route is read.
            rule.runOnUiThread { TestApp.router!!.navigateTo(route) }
            rule.waitForIdle()
            assertEquals(route, TestApp.route)
            // Only the first match is checked, so the text may appear more than once on the page.
            rule.onAllNodesWithText(text).onFirst().assertIsDisplayed()
        }
    }
}
