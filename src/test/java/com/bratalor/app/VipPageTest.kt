/*
 * Compose tests of the VIP plan page against the test server. The plan titles must show once the
 * price list loads, and the page's back arrow must return home while home's plan tab has no arrow.
 * A guest's plan tap must open login, and a logged-in user's tap that billing reports as canceled
 * must leave both the route and the server's level unchanged. openVip waits for home, navigates,
 * then waits for the year plan's title as the sign that the list is loaded.
 */
package com.bratalor.app

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.bratalor.app.common.GlobalProfile
import com.bratalor.app.data.dto.LoginResp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** The VIP page ("vip") lists the server's plans, and a plan tap goes through VipPurchaseHandler. */
@RunWith(RobolectricTestRunner::class)
class VipPageTest {
    private val server = TestApp.startServer(firstStart = false)

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @After
    fun stop() {
        server.stop()
    }

    /**
     * Unlike assertExists, this gives false instead of throwing, so it can drive waitUntil.
     */
    private fun shown(text: String) = rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    private fun openVip() {
        rule.waitUntil(20_000) { TestApp.route == "home" }
        rule.runOnUiThread { TestApp.router!!.navigateTo("vip") }
        rule.waitUntil(20_000) { shown("年卡") }
    }

    /** The title bar's back arrow: the one clickable node that shows no text. */
    private val backArrow = hasClickAction() and SemanticsMatcher("shows no text") { SemanticsProperties.Text !in it.config }

    @Test
    fun listsThePlansAndSendsAGuestToLogin() {
        openVip()
        listOf("月卡", "季卡", "年卡").forEach { rule.onNodeWithText(it).assertExists() }
        // The "vip" route's arrow goes back home; home's 套餐 tab has no page to go back to.
        rule.onNode(backArrow).performClick()
        rule.waitForIdle()
        assertEquals("home", TestApp.route)
        rule.onNodeWithText("套餐").performClick()
        rule.waitUntil(20_000) { shown("年卡") }
        rule.onAllNodes(backArrow).assertCountEquals(0)
        rule.onNodeWithText("季卡").performClick()
        rule.waitUntil(20_000) { TestApp.route == "login" }
    }

    @Test
    fun unpaidTapLeavesTheLevelAndTellsTheUser() {
        // Level 0 with expiry 0 counts as no membership on the server, since a level holds only
        // while expireTime is in the future.
        val token = server.addUser("buyer", "secret1", 0, 0)
        GlobalProfile.instance.loginInfo = LoginResp(token = token, username = "buyer")
        openVip()
        rule.onNodeWithText("年卡").performClick()
        val end = System.currentTimeMillis() + 5000
        // Billing answers on the main looper, so the loop idles it until a toast appears or 5 s
        // pass; testPaid is false here, so the answer is a cancel.
        while (ShadowToast.getTextOfLatestToast() == null && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            ShadowLooper.idleMainLooper()
        }
        assertEquals("支付未完成", ShadowToast.getTextOfLatestToast())
        assertEquals("vip", TestApp.route)
        // No order reached the server, so the stored level is still 0.
        assertEquals(0, server.user("buyer").level())
    }
}
