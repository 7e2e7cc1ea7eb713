package com.bratalor.app

import android.os.Looper
import com.bratalor.app.common.GlobalProfile
import com.bratalor.app.data.api.HttpService
import com.bratalor.app.data.api.IpService
import stubserver.ApiServer
import java.time.Duration
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf
import unnamed.NavRouter

/**
 * Starts the stand-in server and points the app's backend, its start-up domain probe (the https
 * listener, whose certificate the JVM then trusts) and IP lookups at it.
 */
object TestApp {
    fun startServer(firstStart: Boolean = true): ApiServer {
        // Not a first start: a returning user who is logged out, so no guest login runs at the start.
        GlobalProfile.instance.isFirstLogin = firstStart
        val server = ApiServer.start(0)
        System.setProperty("javax.net.ssl.trustStore", ApiServer.keyStorePath())
        System.setProperty("javax.net.ssl.trustStorePassword", ApiServer.KEYSTORE_PASSWORD)
        HttpService.setUrl(server.baseUrl())
        HttpService.setDomainList(listOf(server.httpsDomain()))
        IpService.lookupHost = server.baseUrl()
        return server
    }

    val router: NavRouter? get() = GlobalProfile.instance.sessionState

    val route: String? get() = router?.controller?.currentDestination?.route

    /**
     * Waits up to 20 s for the condition while running the main looper and its clock: view models
     * resume on Dispatchers.Main after each server answer, and under Robolectric the test thread
     * is the main thread.
     */
    fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition()) {
            if (System.currentTimeMillis() > end) fail("condition not met in 20 s")
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
    }
}
