package com.bratalor.app

import android.net.VpnService
import android.os.ParcelFileDescriptor
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.lifecycle.ViewModelProvider
import com.bratalor.app.common.GlobalProfile
import com.bratalor.app.data.dto.LoginResp
import com.bratalor.app.data.dto.UserInfoResp
import com.bratalor.app.data.dto.VPNGroupListResp.VPNNode
import com.bratalor.app.ui.page.common.UserViewModel
import com.bratalor.app.ui.page.common.VpnViewAction
import com.bratalor.app.ui.page.common.VpnViewModel
import com.bratalor.app.xfly.VPNService
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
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

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [VpnTest.ShadowVpnBuilder::class])
class VpnTest {
    /** The system's side of a granted VPN: establish() hands out a file descriptor. */
    @Implements(VpnService.Builder::class)
    class ShadowVpnBuilder {
        @Implementation
        fun establish(): ParcelFileDescriptor =
            ParcelFileDescriptor.open(File.createTempFile("tun", null), ParcelFileDescriptor.MODE_READ_ONLY)
    }

    private val server = TestApp.startServer()

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @After
    fun stop() = server.stop()

    private fun login(level: Int): Pair<VpnViewModel, UserViewModel> {
        val expire = System.currentTimeMillis() + 86_400_000L
        GlobalProfile.instance.loginInfo = LoginResp(token = server.addUser("u$level", "pw", level, expire), username = "u$level")
        GlobalProfile.instance.userInfo = UserInfoResp(level = level, expireTime = expire, username = "u$level")
        val provider = ViewModelProvider(rule.activity)
        return provider[VpnViewModel::class.java] to provider[UserViewModel::class.java]
    }

    @Test
    fun expiredUserGetsTheNoticeAndNoConnect() {
        val (vpn, user) = login(0)
        rule.runOnUiThread { vpn.onConnectClick(vpn.state.value, user) }
        rule.waitForIdle()
        assertTrue(GlobalProfile.instance.statusFlowB.value)
        rule.onNodeWithText("您的服务时间已到期，请购买套餐！").assertExists()
        assertEquals(0, vpn.state.value.vpnState)
        assertNull(server.lastLineConfig())
    }
}
