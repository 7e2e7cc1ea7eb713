package com.bratalor.app

import android.app.Activity
import android.net.VpnService
import android.os.Looper
import android.os.ParcelFileDescriptor
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import com.bratalor.app.common.GlobalProfile
import com.bratalor.app.data.dto.LoginResp
import com.bratalor.app.data.dto.UserInfoResp
import com.bratalor.app.ui.page.common.VpnViewAction
import com.bratalor.app.ui.page.common.VpnViewModel
import com.bratalor.app.xfly.VPNService
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowToast

/** Connect, node choice, tabs and mode, from the home screen against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [HomeTest.ShadowVpnBuilder::class])
class HomeTest {
    /**
     * The system's side of a granted VPN: establish() hands out a file descriptor; the string
     * address forms (Android's InetAddress.parseNumericAddress) and the package lookup of
     * addDisallowedApplication have no Robolectric counterpart.
     */
    @Implements(VpnService.Builder::class)
    class ShadowVpnBuilder {
        @RealObject
        lateinit var builder: VpnService.Builder

        @Implementation
        fun addAddress(address: String, prefixLength: Int): VpnService.Builder = builder

        @Implementation
        fun addRoute(address: String, prefixLength: Int): VpnService.Builder = builder

        @Implementation
        fun addDisallowedApplication(packageName: String): VpnService.Builder = builder

        @Implementation
        fun establish(): ParcelFileDescriptor =
            ParcelFileDescriptor.open(File.createTempFile("tun", null), ParcelFileDescriptor.MODE_READ_ONLY)
    }

    private val server = TestApp.startServer(firstStart = false)

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @After
    fun stop() {
        server.stop()
    }

    private fun login(level: Int) {
        rule.waitUntil(20_000) { TestApp.route == "home" }
        val expire = System.currentTimeMillis() + 86_400_000L
        GlobalProfile.instance.loginInfo = LoginResp(token = server.addUser("u$level", "pw", level, expire), username = "u$level")
        GlobalProfile.instance.userInfo = UserInfoResp(level = level, expireTime = expire, username = "u$level")
    }

    private fun shown(text: String) = rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun expiredUserGetsTheNoticeAndNoConnect() {
        login(0)
        rule.onNodeWithText("点击连接").performClick()
        rule.onNodeWithText("您的服务时间已到期，请购买套餐！").assertExists()
        assertNull(server.lastLineConfig())
    }

    @Test
    fun connectStoppedWhileLoadingShowsNoErrorAndANodePickedMeanwhileConnects() {
        login(2)
        val vm = ViewModelProvider(rule.activity)[VpnViewModel::class.java]
        vm.loadGroupList()
        TestApp.waitFor { vm.currentState().groupList.isNotEmpty() }
        val toasts = ShadowToast.shownToastCount()

        // Disconnect while the line request is still out: back to idle, no failure and no toast.
        rule.runOnUiThread { vm.connect(); vm.disconnect(false) }
        rule.waitForIdle()
        assertEquals(0, vm.currentState().vpnState)
        assertFalse(vm.currentState().cannotConnect)
        assertEquals(toasts, ShadowToast.shownToastCount())

        // A node picked to connect while the line request is still out connects to that node.
        val node = vm.currentState().groupList.flatMap { it.nodeList.orEmpty() }.last()
        rule.runOnUiThread { vm.connect(); vm.handleAction(VpnViewAction.SelectNode(node, true)) }
        val activity = shadowOf(rule.activity)
        TestApp.waitFor { activity.peekNextStartedActivityForResult() != null }
        assertEquals(node.id, server.lastLineConfig()!!.getAsJsonObject("vpn_node").get("id").asLong)
    }

    @Test
    fun picksNodeConnectsDisconnectsAndModeChangesTheRequest() {
        login(2)
        rule.onNodeWithContentDescription("").performClick()
        assertEquals("node", TestApp.route)
        TestApp.waitFor { shown("VIP节点 2") }
        rule.onNodeWithText("VIP节点 2").performClick()
        rule.waitForIdle()
        assertEquals("home", TestApp.route)

        val app = shadowOf(RuntimeEnvironment.getApplication())
        rule.onNodeWithText("点击连接").performClick()
        // The system asks for the VPN consent once the line config is in; the user grants it.
        val activity = shadowOf(rule.activity)
        TestApp.waitFor { activity.peekNextStartedActivityForResult() != null }
        activity.receiveResult(activity.nextStartedActivityForResult.intent, Activity.RESULT_OK, null)
        TestApp.waitFor { app.peekNextStartedService() != null }
        Robolectric.buildService(VPNService::class.java, app.nextStartedService).create().startCommand(0, 1)
        TestApp.waitFor { shown("点击断开") }
        assertTrue(shown("VIP节点 2"))
        assertTrue(shown("00:00:00") || shown("00:00:01"))
        val sent = server.lastLineConfig()!!
        assertEquals(4L, sent.getAsJsonObject("vpn_node").get("id").asLong)
        assertTrue(sent.get("is_smart").asBoolean)

        rule.onNodeWithText("点击断开").performClick()
        TestApp.waitFor { shown("点击连接") }

        // The mode page opens from the 我的 tab's 系统设置 row; back on home, the 首页 tab.
        rule.onNodeWithText("我的").performClick()
        rule.waitForIdle()
        rule.onNodeWithText("系统设置").performClick()
        rule.waitForIdle()
        assertEquals("mode", TestApp.route)
        rule.onNodeWithText("全局模式").performClick()
        rule.waitForIdle()
        assertEquals("home", TestApp.route)
        rule.onNodeWithText("首页").performClick()
        rule.waitForIdle()
        rule.onNodeWithText("点击连接").performClick()
        TestApp.waitFor { activity.peekNextStartedActivityForResult() != null }
        assertEquals(false, server.lastLineConfig()!!.get("is_smart").asBoolean)
    }
}
