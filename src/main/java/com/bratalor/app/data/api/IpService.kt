/*
 * Declares three suspend Retrofit lookups that GET the same /json path, each with a urlname header
 * naming a different host and its own response type.
 */
package com.bratalor.app.data.api

import com.bratalor.app.data.dto.IpApiResp
import com.bratalor.app.data.dto.IpApiSoResp
import com.bratalor.app.data.dto.UseragentinfoResp
import retrofit2.http.GET
import retrofit2.http.Headers

interface IpService {
    @Headers("urlname:http://ip-api.com")
    @GET("/json")
    suspend fun getIpAddress(): IpApiResp

    @Headers("urlname:https://ipapi.co")
    @GET("/json")
    suspend fun getIpApiSo(): IpApiSoResp

    @Headers("urlname:https://ip.useragentinfo.com")
    @GET("/json")
    suspend fun getUseragentinfo(): UseragentinfoResp

    companion object {
        /**
         * Process-wide mutable value; it starts as the host the first lookup names.
         */
        var url = "http://ip-api.com"

        /** When set (e.g. "http://127.0.0.1:8080"), every lookup goes to this host instead. */
        var lookupHost: String? = null
    }
}
