package com.bratalor.app

import com.bratalor.app.common.GlobalProfile
import com.bratalor.app.data.api.HttpService
import com.bratalor.app.data.api.IpService
import stubserver.ApiServer
import unnamed.NavRouter

/** Starts the stand-in server and points the app's backend and IP lookups at it. */
object TestApp {
    fun startServer(): ApiServer {
        val server = ApiServer.start(0)
        HttpService.setUrl(server.baseUrl())
        HttpService.setDomainList(listOf("127.0.0.1:${server.port()}"))
        IpService.lookupHost = server.baseUrl()
        return server
    }

    val router: NavRouter? get() = GlobalProfile.instance.sessionState

    val route: String? get() = router?.controller?.currentDestination?.route
}
