/*
 * Robolectric tests of the purchase flow shared by the VIP page and the web bridge, for a user
 * logged in before MainActivity starts whose membership expired at time 0. The activity's
 * PriceViewModel loads the plans from the server, and tapPlan feeds a selection through
 * VipPurchaseHandler. The billing client then answers paid or canceled according to
 * BillingClient.testPaid, and a paid answer posts a google order that raises the server-side
 * level. The bridge test reads the JavaScript the bridge evaluates in a WebView and the epay order
 * it creates.
 */
package com.bratalor.app

import android.webkit.WebView
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.lifecycle.ViewModelProvider
import com.android.billingclient.api.BillingClient
import com.bratalor.app.common.GlobalProfile
import com.bratalor.app.data.api.HttpService
import com.bratalor.app.data.dto.LoginResp
import com.bratalor.app.ui.page.common.PriceViewAction
import com.bratalor.app.ui.page.common.PriceViewModel
import com.bratalor.app.ui.page.vip.VipPurchaseHandler
import com.bratalor.app.ui.page.webview.JsBridge
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import unnamed.ErrorState
import unnamed.PayInfo

@RunWith(RobolectricTestRunner::class)
class VipTest {
    private val server = TestApp.startServer()

    // Logged in before the app starts, as a user whose membership has run out.
    private val token = server.addUser("buyer", "secret1", 0, 0).also {
        // Set in the field initializer, before the rule launches the activity, so the app starts
        // with this session.
        GlobalProfile.instance.loginInfo = LoginResp(token = it, username = "buyer")
        GlobalProfile.instance.userInfo = null
    }

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @After
    fun stop() {
        // testPaid is a static flag read by every billing flow, so it is reset before the next
        // test.
        BillingClient.testPaid = false
        server.stop()
    }

    /** The app's shared instance (AppScaffold's hiltViewModel()), once it holds the plans. */
    private fun priceViewModel(): PriceViewModel {
        val vm = ViewModelProvider(rule.activity)[PriceViewModel::class.java]
        // Returns only once the plans have arrived from /v1/plan/price.
        TestApp.waitFor { vm.getState().priceList != null }
        return vm
    }

    /** A tap on a plan row, as the VIP page joins it (ActionDispatcher default case). */
    private fun tapPlan(vm: PriceViewModel, sku: String) {
        val item = vm.getState().priceList!!.first { it.sku == sku }
        vm.dispatch(PriceViewAction.SelectPriceItem(item.id!!, VipPurchaseHandler(vm, item, TestApp.router!!)))
    }

    @Test
    fun loadsThePlansIntoTheStateAndProfile() {
        val vm = priceViewModel()
        val prices = vm.getState().priceList!!
        assertEquals(listOf("vip_month", "vip_quarter", "vip_year"), prices.map { it.sku })
        // The server flags its first plan, vip_month, as selected.
        assertEquals("vip_month", vm.getState().selectPrice?.sku)
        assertEquals(prices, GlobalProfile.instance.priceList)
    }

    @Test
    fun paidGooglePurchasePostsTheOrderAndRaisesTheLevel() {
        BillingClient.testPaid = true
        val vm = priceViewModel()
        tapPlan(vm, "vip_year")
        // Expiry 0 lies in the past, so applyPaid sets the plan's level 2 and an expiry of now
        // plus 365 days.
        TestApp.waitFor { GlobalProfile.instance.userInfo?.level == 2 }
        val order = server.orders().single()
        assertEquals("google", order.payType())
        assertEquals(3L, order.priceId())
        // A google order is marked paid as soon as the server creates it.
        assertEquals("paid", order.status())
        assertEquals(2, server.user("buyer").level())
    }

    @Test
    fun jsBridgeAnswersTheGlobalParamsAndTheChosenPlan() {
        val vm = priceViewModel()
        // Once the start-up probe has adopted the stand-in's https domain.
        val url = "https://" + server.httpsDomain()
        rule.waitUntil(20_000) { TestApp.route == "home" }
        TestApp.waitFor { GlobalProfile.instance.userInfo != null && HttpService.getUrl() == url }
        val webView = WebView(rule.activity)
        shadowOf(webView).pushEntryToHistory("$url/vip")
        val bridge = JsBridge(vm, TestApp.router!!, webView, ErrorState())

        bridge.getGlobalParams("init")
        rule.waitForIdle()
        val js = shadowOf(webView).lastEvaluatedJavascript
        assertTrue(js, js.startsWith("globalCallback('init',"))
        // The payload is the JSON after the first comma, which follows 'init', with the closing
        // parenthesis removed.
        val info = JSONObject(js.substringAfter(",").removeSuffix(")"))
        assertEquals(token, info.getString("token"))
        assertEquals(url, info.getString("baseUrl"))
        assertEquals("buyer", JSONObject(info.getString("user")).getString("username"))

        bridge.buy(3)
        rule.waitForIdle()
        val selected = shadowOf(webView).lastEvaluatedJavascript
        assertTrue(selected, selected.startsWith("SelectPriceCallback(") && selected.contains("\"sku\":\"vip_year\""))

        // The epay order keeps its pay url; only the page's toPay opens the pay page, once.
        bridge.buySelect(2, "alipay")
        // Waits until the app holds a pay id ending in the trade number of the order the server
        // just created.
        TestApp.waitFor { server.orders().isNotEmpty() && PayInfo.payId.endsWith(server.orders().single().tradeNo()) }
        assertEquals("home", TestApp.route)
        bridge.toPay()
        TestApp.waitFor { TestApp.route!!.startsWith("web/") }
        val stack = TestApp.router!!.controller.currentBackStack.value
        assertEquals(1, stack.count { it.destination.route?.startsWith("web/") == true })
    }
}
