/*
 * Drives the VPN connection for the pages that share it. connect fetches the group list and a line
 * config for the selected node, obtains VPN consent if needed, and starts VPNService with the
 * config and mode. disconnect either cancels a fetch that is still running or broadcasts a close
 * to the service. The service's status events then set vpnState, start or stop the once-a-second
 * timer, and run a queued reconnect. The selected node, history, groups and mode are written to
 * GlobalProfile as well as to the Compose state.
 */
package com.bratalor.app.ui.page.common

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.VpnService
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.bratalor.app.common.GlobalProfile
import com.bratalor.app.data.api.HttpService
import com.bratalor.app.data.dto.LineConfigReq
import com.bratalor.app.data.dto.LineConfigResp
import com.bratalor.app.data.dto.VPNGroupListResp.VPNNode
import com.bratalor.app.xfly.VPNService
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.AppContextProvider
import unnamed.BaseViewModel
import unnamed.ConnectionState
import unnamed.RequestParams
import unnamed.VpnStatusChangeEvent

/**
 * The VPN connection shared by the home, node and mode pages. vpnState: 0 idle, 1 connecting,
 * 2 connected, 3 disconnecting; VPNService reports the changes through VpnStatusChangeEvent.
 */
@HiltViewModel
class VpnViewModel @Inject constructor(
    val httpService: HttpService,
) : BaseViewModel() {
    /**
     * Each profile read is wrapped in runCatching, so a failing read starts the model with no node
     * and empty lists instead of failing construction.
     */
    val state: MutableState<VpnViewState> = mutableStateOf(
        VpnViewState(
            selectNode = runCatching { GlobalProfile.instance.selectNode }.getOrNull(),
            historyNodeList = runCatching { GlobalProfile.instance.historyNodeList.toList() }.getOrDefault(emptyList()),
            groupList = runCatching { GlobalProfile.instance.groupList.toList() }.getOrDefault(emptyList()),
            time = "",
            mode = GlobalProfile.instance.mode,
            vpnState = 0,
        )
    )

    private var timerJob: Job? = null
    private var connectJob: Job? = null
    /**
     * Set by disconnect and consumed by the idle status event, so a node switch reconnects only
     * after the service has reported that it stopped.
     */
    private var reconnect = false

    init {
        receiveEventHandler<VpnStatusChangeEvent> { onVpnStatus(it) }
    }

    fun currentState(): VpnViewState = state.value

    /** The home page's connect button. */
    fun onConnectClick(vpnState: VpnViewState, userModel: UserViewModel) {
        // A guest is sent through the login check, and nothing connects.
        if (GlobalProfile.instance.loginInfo == null) {
            userModel.ensureLoggedIn(true)
            return
        }
        when (vpnState.vpnState) {
            -1, 0 -> {
                val userInfo = GlobalProfile.instance.userInfo
                // 没有套餐：弹出到期提示，不连接
                if (userInfo?.level == 0) {
                    GlobalProfile.instance.statusFlowB.value = true
                    return
                }
                // A negative getDifferValue requests fresh user info, but the connect below starts
                // without waiting for that request.
                if ((GlobalProfile.instance.userInfo?.getDifferValue() ?: 0L) < 0L) {
                    userModel.getUserInfo()
                }
                connect()
            }
            // Any active state, including connecting, counts as a request to stop without
            // reconnecting.
            1, 2, 3 -> disconnect(false)
        }
    }

    fun handleAction(action: VpnViewAction) {
        when (action) {
            is VpnViewAction.StartVPN -> connect()
            is VpnViewAction.SelectNode -> selectNode(action.node, action.conn)
            is VpnViewAction.ChangeMode -> changeMode(action.mode)
        }
    }

    fun changeMode(mode: Int) {
        GlobalProfile.instance.mode = mode
        state.value = state.value.copy(mode = mode)
    }

    private fun selectNode(node: VPNNode, conn: Boolean) {
        GlobalProfile.instance.selectNode = node
        // Keeps the history most recent first, with no duplicate ids and at most 10 entries. For
        // example, picking node 7 when the history is 3, 7, 9 gives 7, 3, 9.
        val history = (listOf(node) + state.value.historyNodeList.filter { it.id != node.id }).take(10)
        GlobalProfile.instance.historyNodeList = history.toMutableList()
        state.value = state.value.copy(selectNode = node, historyNodeList = history)
        // 已连接时切换节点需要重连
        if (conn || state.value.vpnState == 2) {
            // disconnect(true) from the idle state connects at once, so conn = true also works as
            // select-and-connect.
            disconnect(true)
        }
    }

    /** The node page's group list (POST /v2/vpn/group/list); a failed load keeps the old list. */
    fun loadGroupList() {
        viewModelScope.launch {
            val groups = runCatching { httpService.getVPNGroupList(RequestParams()) }.getOrNull()
            if (groups?.isOk() == true) {
                val groupList = groups.data.list ?: emptyList()
                GlobalProfile.instance.groupList = groupList
                state.value = state.value.copy(groupList = groupList)
            }
        }
    }

    /** Loads the groups and the selected node's line config, then starts VPNService. */
    fun connect() {
        val onError = VpnConnectCallback(this)
        // vpnState becomes 1 before the request starts, so a disconnect during the fetch finds
        // connectJob active and cancels it.
        state.value = state.value.copy(vpnState = 1, cannotConnect = false)
        connectJob = viewModelScope.launch {
            showLoading(true)
            try {
                val groups = httpService.getVPNGroupList(RequestParams())
                // Each response here uses isOk(true); a failure goes through VpnConnectCallback
                // with the server message.
                if (!groups.isOk(true)) {
                    onError.invoke(groups.msg)
                    return@launch
                }
                val groupList = groups.data.list ?: emptyList()
                GlobalProfile.instance.groupList = groupList
                // With no chosen node, the first node of the first group that has one is used.
                val node = state.value.selectNode ?: groupList.firstNotNullOfOrNull { it.nodeList?.firstOrNull() }
                if (node == null) {
                    state.value = state.value.copy(groupList = groupList)
                    onError.invoke("暂无可用节点")
                    return@launch
                }
                GlobalProfile.instance.selectNode = node
                state.value = state.value.copy(groupList = groupList, selectNode = node)
                // Mode 0 requests the smart line config; any other mode is sent as not smart.
                val line = httpService.getVpnLineConfig(LineConfigReq(node, isSmart = state.value.mode == 0, version = 2))
                if (!line.isOk(true)) {
                    onError.invoke(line.msg)
                    return@launch
                }
                startVpn(line.data, onError)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                onError.invoke(e.message ?: e.javaClass.simpleName)
            } finally {
                // The loading flag is cleared on every exit, including cancellation.
                showLoading(false)
            }
        }
    }

    /** Asks for the VPN consent when the system needs it, then starts the service. */
    private fun startVpn(config: LineConfigResp, onError: VpnConnectCallback) {
        val activity = GlobalProfile.instance.mainActivity
        val context: Context = activity ?: AppContextProvider.getAppContext()
        // VpnService.prepare returns null once the user has already granted consent, so in that
        // case the service starts directly.
        val prepare = VpnService.prepare(context)
        if (prepare == null) {
            startService(context, config)
        } else if (activity == null) {
            onError.invoke("VPN 未授权")
        } else {
            // The callback clears itself before acting, so a later activity result is not routed
            // back into this connect.
            activity.resultCallback = androidx.activity.result.ActivityResultCallback { result ->
                activity.resultCallback = null
                if (result.resultCode == Activity.RESULT_OK) {
                    startService(activity, config)
                } else {
                    onError.invoke("VPN 未授权")
                }
            }
            activity.activityResultLauncher.launch(prepare)
        }
    }

    private fun startService(context: Context, config: LineConfigResp) {
        val intent = Intent(context, VPNService::class.java)
            .putExtra(VPNService.EXTRA_CONFIG, config)
            .putExtra(VPNService.EXTRA_MODE, state.value.mode)
        context.startService(intent)
    }

    /** Stops the service; reconnect = true connects again once it has stopped. */
    fun disconnect(reconnect: Boolean) {
        // From the idle state there is nothing to stop, so a reconnect request connects
        // immediately.
        if (state.value.vpnState == 0 || state.value.vpnState == -1) {
            if (reconnect) connect()
            return
        }
        // 还在请求线路时直接取消
        if (connectJob?.isActive == true) {
            connectJob?.cancel()
            state.value = state.value.copy(vpnState = 0)
            if (reconnect) connect()
            return
        }
        this.reconnect = reconnect
        state.value = state.value.copy(vpnState = 3)
        val context = AppContextProvider.getAppContext()
        // The broadcast is limited to this package. vpnState stays at 3 until VPNService reports
        // status 0.
        context.sendBroadcast(Intent(VPNService.ACTION_CLOSE).setPackage(context.packageName))
    }

    /** The failure path of connect: VpnConnectCallback launches it with the message. */
    val connectFailed: suspend CoroutineScope.() -> Unit = {
        state.value = state.value.copy(vpnState = 0, cannotConnect = true)
        ConnectionState.lastMessage?.let {
            // The toast text comes from ConnectionState.lastMessage, not from anything passed to
            // this lambda.
            Toast.makeText(AppContextProvider.getAppContext(), it, Toast.LENGTH_LONG).show()
        }
    }

    private fun onVpnStatus(event: VpnStatusChangeEvent) {
        when (event.vpnStatus) {
            2 -> {
                // The start time is kept in the profile, and the timer measures from the moment
                // status 2 arrives.
                GlobalProfile.instance.connectedTime = System.currentTimeMillis()
                state.value = state.value.copy(vpnState = 2)
                startTimer()
            }
            0 -> {
                timerJob?.cancel()
                state.value = state.value.copy(vpnState = 0, time = "")
                // An error message takes priority; the reconnect flag is left set, and no
                // reconnect happens on this event.
                if (event.errorMessage != null) {
                    VpnConnectCallback(this).invoke(event.errorMessage)
                } else if (reconnect) {
                    reconnect = false
                    connect()
                }
            }
            else -> state.value = state.value.copy(vpnState = event.vpnStatus)
        }
    }

    /** The connected time text, HH:mm:ss since GlobalProfile.connectedTime, once a second. */
    private fun startTimer() {
        timerJob?.cancel()
        timerJob = viewModelScope.launch {
            while (state.value.vpnState == 2) {
                // For example, 3725 seconds is shown as 01:02:05. The loop ends on the first tick
                // after vpnState leaves 2.
                val seconds = (System.currentTimeMillis() - GlobalProfile.instance.connectedTime) / 1000
                state.value = state.value.copy(
                    time = "%02d:%02d:%02d".format(seconds / 3600, seconds / 60 % 60, seconds % 60)
                )
                delay(1000)
            }
        }
    }

    private fun showLoading(show: Boolean) {
        // runCatching keeps a failing profile write from breaking connect.
        runCatching { GlobalProfile.instance.statusFlowA.value = show }
    }
}
