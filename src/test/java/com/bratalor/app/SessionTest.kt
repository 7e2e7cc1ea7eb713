package com.bratalor.app

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.lifecycle.ViewModelProvider
import com.bratalor.app.common.GlobalProfile
import com.bratalor.app.data.api.HttpService
import com.bratalor.app.data.dto.LoginResp
import com.bratalor.app.data.dto.UserInfoResp
import com.bratalor.app.ui.page.common.UserViewModel
import java.net.ServerSocket
import org.json.JSONArray
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TestWatcher
import org.junit.runner.Description
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The session start-up loads the stored login's user from GET /v1/user; a refused token is
 * cleared; the domain probe adopts the first listed domain whose https config answers.
 */
@RunWith(RobolectricTestRunner::class)
class SessionTest {
    private val server = TestApp.startServer()

    /** Stores the login before the activity starts: a valid token, or one the server does not know. */
    @get:Rule(order = 0)
    val storedLogin = object : TestWatcher() {
        override fun starting(description: Description) {
            val token = if (description.methodName == "refusedTokenClearsLogin") "unknown-token"
            else server.addUser("alice", "secret", 2, System.currentTimeMillis() + 86_400_000L)
            GlobalProfile.instance.loginInfo = LoginResp(token = token, username = "alice")
            GlobalProfile.instance.userInfo = UserInfoResp(username = "stale")
            if (description.methodName == "unansweredDomainIsSkipped") {
                val closedPort = ServerSocket(0).use { it.localPort }
                HttpService.setDomainList(listOf("127.0.0.1:$closedPort", server.httpsDomain()))
            }
        }
    }

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MainActivity>()

    @After
    fun stop() {
        server.stop()
    }

    private fun userViewModel() = ViewModelProvider(rule.activity)[UserViewModel::class.java]

    @Test
    fun storedLoginLoadsUserInfo() {
        rule.waitUntil(20_000) { userViewModel().state.userInfo?.username == "alice" }
        val userInfo = GlobalProfile.instance.userInfo!!
        assertEquals("alice", userInfo.username)
        assertEquals(2, userInfo.level)
        assertEquals("alice", userViewModel().state.loginInfo?.username)
        // The view model read here is the one AppScaffold made through hiltViewModel(): one in the store.
        assertEquals(1, rule.activity.viewModelStore.keys().count { it.endsWith(UserViewModel::class.java.name) })
    }

    @Test
    fun refusedTokenClearsLogin() {
        rule.waitUntil(20_000) { userViewModel().state.loginInfo == null && TestApp.route == "login" }
        assertNull(GlobalProfile.instance.loginInfo)
        assertNull(GlobalProfile.instance.userInfo)
        assertNull(userViewModel().state.userInfo)
    }

    @Test
    fun probeAdoptsTheHttpsDomain() {
        val domain = server.httpsDomain()
        rule.waitUntil(20_000) { HttpService.getUrl() == "https://$domain" }
        assertEquals(domain, GlobalProfile.instance.domain)
        val saved = rule.activity.getSharedPreferences("domain_prefs", 0).getString("domains", null)
        assertEquals(JSONArray(listOf(domain)).toString(), saved)
        // Later calls are answered over https by the adopted domain.
        GlobalProfile.instance.userInfo = UserInfoResp(username = "stale")
        userViewModel().loadUserInfo()
        TestApp.waitFor { GlobalProfile.instance.userInfo?.username == "alice" }
    }

    @Test
    fun unansweredDomainIsSkipped() {
        rule.waitUntil(20_000) { HttpService.getUrl() == "https://" + server.httpsDomain() }
        assertEquals(server.httpsDomain(), GlobalProfile.instance.domain)
    }
}
