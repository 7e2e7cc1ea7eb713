package com.bratalor.app

import android.os.Looper
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.ViewModelProvider
import com.bratalor.app.common.GlobalProfile
import com.bratalor.app.data.dto.LoginResp
import com.bratalor.app.ui.page.common.UserViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The account pages against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class AccountTest {
    private val server = TestApp.startServer(firstStart = false)

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @After
    fun stop() {
        server.stop()
    }

    private fun userVM() = ViewModelProvider(rule.activity)[UserViewModel::class.java]

    private fun shown(text: String) = rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    private fun open(route: String) {
        rule.waitUntil(20_000) { TestApp.route == "home" }
        rule.runOnUiThread { TestApp.router!!.navigateTo(route) }
        rule.waitForIdle()
        assertEquals(route, TestApp.route)
    }

    /** A stored login of a server user, with its user info loaded, as after a login. */
    private fun loggedIn(name: String, password: String) {
        rule.waitUntil(20_000) { TestApp.route == "home" }
        val token = server.addUser(name, password, 2, System.currentTimeMillis() + 86_400_000L)
        GlobalProfile.instance.loginInfo = LoginResp(token = token, username = name)
        GlobalProfile.instance.localPassword = password
        userVM().loadUserInfo()
        TestApp.waitFor { userVM().state.userInfo?.username == name }
    }

    @Test
    fun loginStoresSessionAndGoesHome() {
        server.addUser("alice", "secret1", 2, System.currentTimeMillis() + 86_400_000L)
        open("login")
        rule.onNodeWithText("Username").performTextInput("alice")
        rule.onNodeWithText("Password").performTextInput("secret1")
        assertTrue(shown("alice"))
        rule.onNodeWithText("登录").performClick()
        TestApp.waitFor { TestApp.route == "home" && userVM().state.userInfo?.username == "alice" }
        assertEquals("alice", GlobalProfile.instance.loginInfo?.username)
        assertEquals("secret1", GlobalProfile.instance.localPassword)
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun wrongPasswordIsRefused() {
        server.addUser("alice", "secret1", 2, System.currentTimeMillis() + 86_400_000L)
        open("login")
        rule.onNodeWithText("登录").performClick()
        assertEquals("用户名不能为空", ShadowToast.getTextOfLatestToast())
        rule.onNodeWithText("Username").performTextInput("alice")
        rule.onNodeWithText("Password").performTextInput("wrong")
        rule.onNodeWithText("登录").performClick()
        TestApp.waitFor { ShadowToast.getTextOfLatestToast() == "用户名或密码错误" }
        assertEquals("login", TestApp.route)
        assertNull(GlobalProfile.instance.loginInfo)
    }

    @Test
    fun registerFromLoginPage() {
        open("login")
        rule.onNodeWithText("注册新帐户").performClick()
        rule.waitForIdle()
        assertEquals("reg", TestApp.route)
        rule.onNodeWithText("用户名").performTextInput("bob")
        rule.onNodeWithText("密码").performTextInput("pw1234")
        assertFalse(shown("pw1234"))
        rule.onNodeWithText("注册并登录").performClick()
        TestApp.waitFor { shown("注册成功") }
        assertEquals("pw1234", server.user("bob").password())
        assertEquals("bob", GlobalProfile.instance.loginInfo?.username)
        assertEquals("pw1234", GlobalProfile.instance.localPassword)
        rule.onNodeWithText("确定").performClick()
        rule.waitForIdle()
        assertEquals("home", TestApp.route)
    }

    @Test
    fun accountRowsOpenTheirPagesAndLogoutClears() {
        loggedIn("alice", "secret1")
        open("account")
        assertTrue(shown("alice"))
        assertTrue(shown("********"))
        rule.onNodeWithText("用户名").performClick()
        rule.waitForIdle()
        assertEquals("account", TestApp.route)
        for ((row, route) in listOf("修改密码" to "modify", "注销账号" to "delete")) {
            rule.onNodeWithText(row).performClick()
            rule.waitForIdle()
            assertEquals(route, TestApp.route)
            rule.runOnUiThread { TestApp.router!!.navigateUp() }
            rule.waitForIdle()
        }
        rule.onNodeWithText("退出").performClick()
        rule.onNodeWithText("确定要退出当前账号吗？").assertExists()
        rule.onNodeWithText("确定").performClick()
        rule.waitForIdle()
        assertEquals("login", TestApp.route)
        assertNull(GlobalProfile.instance.loginInfo)
        assertNull(GlobalProfile.instance.userInfo)
        assertNull(userVM().state.userInfo)
    }

    @Test
    fun usernameRowLeadsALoggedOutUserToLogin() {
        open("account")
        rule.onNodeWithText("登录/注册").performClick()
        rule.waitForIdle()
        assertEquals("login", TestApp.route)
    }

    @Test
    fun setUsername() {
        loggedIn("alice", "secret1")
        open("username")
        rule.onNodeWithText("请输入用户名").performTextInput("alice2")
        rule.onNodeWithText("请输入密码").performTextInput("secret1")
        rule.onNodeWithText("确认").performClick()
        TestApp.waitFor { userVM().state.userInfo?.username == "alice2" }
        assertTrue(server.user("alice2").exists())
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast())
        assertEquals("home", TestApp.route)
    }

    @Test
    fun modifyPasswordSendsTheStoredOldPassword() {
        loggedIn("alice", "secret1")
        open("modify")
        rule.onNodeWithText("输入新密码（6-20位字母或数字）").performTextInput("newpass")
        rule.onNodeWithText("确认").performClick()
        TestApp.waitFor { GlobalProfile.instance.localPassword == "newpass" }
        assertEquals("newpass", server.user("alice").password())
        assertEquals("设置密码成功！", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun deleteAccountAfterConfirm() {
        loggedIn("alice", "secret1")
        open("delete")
        assertTrue(shown("用户名：alice"))
        rule.onNodeWithText("密码").performTextInput("secret1")
        rule.onNodeWithText("确认注销").performClick()
        rule.onNodeWithText("是否注销账户").assertExists()
        rule.onNodeWithText("任然注销").performClick()
        TestApp.waitFor { !server.user("alice").exists() && TestApp.route == "home" }
        assertEquals("注销成功", ShadowToast.getTextOfLatestToast())
        assertTrue(GlobalProfile.instance.loginInfo!!.username!!.startsWith("guest"))
        assertFalse(GlobalProfile.instance.loginInfo!!.token.isNullOrEmpty())
    }
}
