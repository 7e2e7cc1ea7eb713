/*
 * Declares the backend API as Retrofit suspend endpoints, each returning a BaseResp around a
 * response DTO, so calls must run in a coroutine. The companion keeps the current base URL, read
 * by ApiCall when building the service and by BaseApiUrlInterceptor on every request, plus a
 * replaceable list of host names.
 */
package com.bratalor.app.data.api

import com.bratalor.app.common.GlobalProfile
import com.bratalor.app.data.dto.BaseResp
import com.bratalor.app.data.dto.BindEmailReq
import com.bratalor.app.data.dto.CreateEpayReq
import com.bratalor.app.data.dto.CreateEpayResp
import com.bratalor.app.data.dto.GoogleOrderReq
import com.bratalor.app.data.dto.H5CResp
import com.bratalor.app.data.dto.LineConfigReq
import com.bratalor.app.data.dto.LineConfigResp
import com.bratalor.app.data.dto.LineConfigV2rayResp
import com.bratalor.app.data.dto.LoginReq
import com.bratalor.app.data.dto.LoginResp
import com.bratalor.app.data.dto.PriceResp
import com.bratalor.app.data.dto.RegReq
import com.bratalor.app.data.dto.SendEmailCodeReq
import com.bratalor.app.data.dto.SetPasswordReq
import com.bratalor.app.data.dto.SetUsernameReq
import com.bratalor.app.data.dto.UpgradeReq
import com.bratalor.app.data.dto.UpgradeResp
import com.bratalor.app.data.dto.UserInfoResp
import com.bratalor.app.data.dto.UserOrderResp
import com.bratalor.app.data.dto.VPNGroupListResp
import com.bratalor.app.data.dto.VpnNodeListResp
import unnamed.RequestParams
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface HttpService {

    companion object {

        /**
         * Read from GlobalProfile.domain once, when the companion is first initialized; later
         * changes to domain do not reach it unless passed through setUrl. The scheme is always
         * https here.
         */
        private var url: String = "https://" + GlobalProfile.instance.domain
        /**
         * Bare host names without scheme; setDomainList swaps the whole list rather than merging.
         */
        private var domainList: List<String> = listOf(
            "node-a.service-one.example",
            "node-b.service-two.example",
            "node-c.service-three.example",
            "node-d.sub.service-two.example",
            "node-e.service-two.example",
            "www.service-four.example",
            "service-four.example",
            "service-five.example",
            "www.service-five.example"
        )

        fun getUrl(): String {
            return url
        }

        /**
         * Takes effect on the next request, since BaseApiUrlInterceptor re-reads getUrl(); a value
         * that does not parse as an HTTP URL leaves requests on the host they were built with.
         */
        fun setUrl(input: String) {
            url = input
        }

        fun getDomainList(): List<String> {
            return domainList
        }

        fun setDomainList(input: List<String>) {
            domainList = input
        }
    }

    /**
     * Paths begin with a slash, so Retrofit resolves them from the host root and drops any path in
     * the base URL; only scheme, host and port of getUrl() matter.
     */
    @POST("/v1/user/register")
    suspend fun reg(
        @Body
        params: RegReq
    ): BaseResp<LoginResp>

    @POST("/v1/user/login")
    suspend fun login(
        @Body
        params: LoginReq
    ): BaseResp<LoginResp>

    @POST("/v1/send_email_code")
    suspend fun sendEmailCode(
        @Body
        params: SendEmailCodeReq
    ): BaseResp<String>

    @POST("/v1/user/bind_email")
    suspend fun bindEmail(
        @Body
        params: BindEmailReq
    ): BaseResp<String>

    @POST("/v1/user/set_username")
    suspend fun setUsername(
        @Body
        params: SetUsernameReq
    ): BaseResp<String>

    @POST("/v1/user/set_password")
    suspend fun setPassword(
        @Body
        params: SetPasswordReq
    ): BaseResp<String>

    /**
     * GET endpoints send no body and rely on the headers ApiCall's client adds.
     */
    @GET("/v1/user")
    suspend fun getUserInfo(): BaseResp<UserInfoResp>

    @GET("/v1/plan/price")
    suspend fun getPriceList(): BaseResp<PriceResp>

    /**
     * v2 path taking the generic RequestParams body, while getVpnNodeList below uses the same body
     * type on a v1 path.
     */
    @POST("/v2/vpn/group/list")
    suspend fun getVPNGroupList(
        @Body
        params: RequestParams
    ): BaseResp<VPNGroupListResp>

    @POST("/v1/vpn/node/list")
    suspend fun getVpnNodeList(
        @Body
        params: RequestParams
    ): BaseResp<VpnNodeListResp>

    @POST("/v1/vpn/line/config")
    suspend fun getVpnLineConfig(
        @Body
        params: LineConfigReq
    ): BaseResp<LineConfigResp>

    @POST("/vpn/line/config/v2ray")
    suspend fun getVpnLineConfigV2ray(
        @Body
        params: LineConfigReq
    ): BaseResp<LineConfigV2rayResp>

    @POST("/v1/user/order")
    suspend fun getUserOrder(): BaseResp<UserOrderResp>

    @POST("/v2/order/create/epay")
    suspend fun createEpay(
        @Body
        params: CreateEpayReq
    ): BaseResp<CreateEpayResp>

    @POST("/v1/order/google_order")
    suspend fun googleOrder(
        @Body
        params: GoogleOrderReq
    ): BaseResp<UserOrderResp>

    @GET("/v1/user/h5c")
    suspend fun h5c(): BaseResp<H5CResp>

    @POST("/v1/android/version")
    suspend fun getUpgrade(
        @Body
        params: UpgradeReq
    ): BaseResp<UpgradeResp>
}
