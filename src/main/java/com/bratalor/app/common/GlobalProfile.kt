/*
 * Holds app-wide state in one lazily created instance: most fields are property delegates built
 * from NumberPreference, BooleanPreference or ObjectPreference with a default value or type token,
 * while deviceInfo, statusFlowA, statusFlowB, sessionState, mainActivity and startTime are plain
 * fields. ApiCall reads loginInfo, localIp and deviceInfo on each request, and HttpService takes
 * its starting base URL from domain.
 */
package com.bratalor.app.common

import androidx.compose.runtime.MutableState
import com.bratalor.app.MainActivity
import com.bratalor.app.data.dto.DeviceInfo
import com.bratalor.app.data.dto.IpApiResp
import com.bratalor.app.data.dto.LoginResp
import com.bratalor.app.data.dto.PriceResp
import com.bratalor.app.data.dto.UserInfoResp
import com.bratalor.app.data.dto.VPNGroupListResp
import unnamed.BooleanPreference
import unnamed.GroupListToken
import unnamed.HistoryNodeListToken
import unnamed.LocalIpToken
import unnamed.LoginInfoToken
import unnamed.NavRouter
import unnamed.NumberPreference
import unnamed.ObjectPreference
import unnamed.PreferenceModel
import unnamed.PriceListToken
import unnamed.SelectNodeToken
import unnamed.UserInfoToken

class GlobalProfile : PreferenceModel() {
    // 当前连接VPN的时间戳
    var connectedTime: Long by NumberPreference(1)

    // 是否展示代理
    var showAgent: Boolean by BooleanPreference(false)

    // 登陆信息
    var loginInfo: LoginResp? by ObjectPreference(LoginInfoToken().type)

    // 是否首次登陆
    var isFirstLogin: Boolean by BooleanPreference(true)

    // 用户信息
    var userInfo: UserInfoResp? by ObjectPreference(UserInfoToken().type)

    // 服务器节点
    var selectNode: VPNGroupListResp.VPNNode by ObjectPreference(SelectNodeToken().type)

    // 分组信息
    var groupList: List<VPNGroupListResp.VPNGroup> by ObjectPreference(GroupListToken().type)

    // 历史节点信息
    var historyNodeList: MutableList<VPNGroupListResp.VPNNode> by ObjectPreference(HistoryNodeListToken().type)

    // 价格列表
    var priceList: MutableList<PriceResp.ListItem> by ObjectPreference(PriceListToken().type)

    // 当前IP
    var localIp: IpApiResp? by ObjectPreference(LocalIpToken().type)

    // 线路模式
    var mode: Int by NumberPreference(0)

    // 接入域名
    var domain: String by ObjectPreference("node-b.service-two.example")

    /**
     * Must be assigned before the first request through ApiCall.getOkHttp, whose interceptor
     * serializes it into the device header on every call; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var deviceInfo: DeviceInfo

    var chencang: Boolean by BooleanPreference(true)

    // 设置访问密码
    var localPassword: String by ObjectPreference("")

    // 是否显示注销账号 (AccountPage's "注销账号" row)
    var cancelAccountState: Boolean by BooleanPreference(true)

    // 记录状态流的状态
    lateinit var statusFlowA: MutableState<Boolean>
    /**
     * Like statusFlowA, must be assigned before it is read, or access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var statusFlowB: MutableState<Boolean>

    var sessionState: NavRouter? = null
    var mainActivity: MainActivity? = null
    /**
     * Captured once when the instance is built, which happens on first access to instance.
     */
    val startTime = System.currentTimeMillis()

    companion object {
        // Built on first access; Kotlin's default lazy mode synchronizes, so concurrent first
        // calls share one object.
        val instance: GlobalProfile by lazy { GlobalProfile() }
    }
}
