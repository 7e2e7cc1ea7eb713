/*
 * Runs a device VPN. onStartCommand reads a line config and a mode from the start intent, turns
 * them into a sing-box JSON config in buildConfig, and starts a libbox service with this class as
 * its platform side. The engine calls openTun to get the tun file descriptor,
 * autoDetectInterfaceControl to keep its own sockets off the tun, and getInterfaces to list the
 * device's networks. Every state change goes through update, which stores the state and broadcasts
 * it inside the app. A stop comes from the close broadcast, a revoke or onDestroy, and all of them
 * end in stopVpn.
 */
package com.bratalor.app.xfly

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.VpnService
import android.os.ParcelFileDescriptor
import androidx.core.content.ContextCompat
import com.bratalor.app.data.dto.LineConfigResp
import io.nekohasekai.libbox.BoxService
import io.nekohasekai.libbox.Libbox
import io.nekohasekai.libbox.NetworkInterface
import io.nekohasekai.libbox.NetworkInterfaceIterator
import io.nekohasekai.libbox.PlatformInterface
import io.nekohasekai.libbox.StringIterator
import io.nekohasekai.libbox.TunOptions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import unnamed.ReceiverActions

/** The engine's states, in the numbers that VpnViewState.vpnState uses. */
enum class VpnState(val value: Int) { Stopped(0), Starting(1), Started(2), Stopping(3) }

/**
 * The VPN: takes the line config (LineConfigResp) and the line mode from the start intent, runs the
 * sing-box engine (libbox) on a tun, and broadcasts each state as ReceiverActions.action.
 */
class VPNService : VpnService(), PlatformInterface {
    /**
     * Uses the Main dispatcher, so the start coroutine reads and writes state on the same thread
     * as the service callbacks. SupervisorJob keeps one failed launch from cancelling the scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    /**
     * Holds the running engine. stopVpn clears it, so a later stop does not close the engine a
     * second time.
     */
    private var engine: BoxService? = null
    /**
     * Set by openTun and released by closeTun.
     */
    private var tun: ParcelFileDescriptor? = null
    /**
     * unregisterReceiver throws for a receiver that is not registered, so every unregister checks
     * this flag and clears it.
     */
    private var receiverRegistered = false
    /**
     * Only Stopped lets a start through. Starting is the state the start coroutine checks after
     * the engine has started.
     */
    private var state = VpnState.Stopped

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // The receiver is registered as not exported, so only this app can send the close
            // action.
            if (intent.action == ACTION_CLOSE) stopVpn()
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A start that arrives while Starting, Started or Stopping is ignored.
        if (state != VpnState.Stopped) return START_NOT_STICKY
        val config = intent?.getParcelableExtra<LineConfigResp>(EXTRA_CONFIG)
        // A missing intent or extra gives mode 0, which routes cn traffic direct.
        val mode = intent?.getIntExtra(EXTRA_MODE, 0) ?: 0
        update(VpnState.Starting)
        // The receiver is registered before the engine starts, so a close can arrive during
        // startup.
        ContextCompat.registerReceiver(this, receiver, IntentFilter(ACTION_CLOSE), ContextCompat.RECEIVER_NOT_EXPORTED)
        receiverRegistered = true
        scope.launch {
            try {
                // A null config throws here and reaches the catch the same way an engine failure
                // does.
                val box = Libbox.newService(buildConfig(config ?: error("缺少线路配置"), mode), this@VPNService)
                engine = box
                // box.start can block, so it runs on IO. The coroutine resumes on Main afterwards.
                withContext(Dispatchers.IO) { box.start() }
                // If stopVpn ran while start was blocking, state is no longer Starting. The new
                // box is closed and Started is never reported. engine is cleared only if it still
                // refers to this box.
                if (state != VpnState.Starting) {
                    box.close()
                    if (engine === box) engine = null
                    closeTun()
                    return@launch
                }
                update(VpnState.Started)
            } catch (e: Exception) {
                // A failure after a stop was requested is dropped, because stopVpn has already
                // reported Stopped.
                if (state == VpnState.Starting) startFailed(e)
            }
        }
        return START_NOT_STICKY
    }

    /** The engine failed to start: release everything and report the message. */
    private fun startFailed(e: Exception) {
        if (receiverRegistered) {
            unregisterReceiver(receiver)
            receiverRegistered = false
        }
        engine?.close()
        closeTun()
        // The error text is the exception message or, when there is none, the class's simple name,
        // e.g. "IllegalStateException".
        update(VpnState.Stopped, e.message ?: e.javaClass.simpleName)
        stopSelf()
    }

    private fun stopVpn() {
        // Repeat calls do nothing: onDestroy after stopSelf finds Stopped and returns.
        if (state == VpnState.Stopped || state == VpnState.Stopping) return
        // Stopping is set before the engine closes, so a start coroutine that resumes later sees a
        // state other than Starting.
        update(VpnState.Stopping)
        if (receiverRegistered) {
            unregisterReceiver(receiver)
            receiverRegistered = false
        }
        engine?.close()
        engine = null
        closeTun()
        update(VpnState.Stopped)
        stopSelf()
    }

    override fun onRevoke() = stopVpn()

    override fun onDestroy() {
        stopVpn()
        // Cancels a start coroutine that is still running.
        scope.cancel()
        super.onDestroy()
    }

    private fun closeTun() {
        // Close errors are swallowed, and tun is cleared either way.
        runCatching { tun?.close() }
        tun = null
    }

    private fun update(newState: VpnState, error: String? = null) {
        state = newState
        // setPackage limits the broadcast to this app. The error extra is null except after a
        // failed start.
        sendBroadcast(
            Intent(ReceiverActions.action).setPackage(packageName)
                .putExtra(ReceiverActions.EXTRA_STATUS, newState.value)
                .putExtra(ReceiverActions.EXTRA_ERROR, error)
        )
    }

    /** sing-box config: tun in, vless (token uuid, line address/port/sni) out; mode 0 sends cn direct. */
    private fun buildConfig(config: LineConfigResp, mode: Int): String {
        // A missing line or token throws, which ends in startFailed.
        val line = config.vpnLine ?: error("缺少线路")
        val token = config.vpnToken ?: error("缺少线路凭证")
        // Rule files come from the external files "assets" folder, or from a private app directory
        // when there is no external one.
        val assets = (getExternalFilesDir("assets") ?: getDir("assets", MODE_PRIVATE)).absolutePath
        val rules = JSONArray()
        // Private addresses always go direct. Mode 0 also sends cn geoip and geosite direct.
        // Everything else falls to the final "proxy" outbound.
        rules.put(JSONObject().put("ip_is_private", true).put("outbound", "direct"))
        if (mode == 0) {
            rules.put(JSONObject().put("geoip", JSONArray().put("cn")).put("outbound", "direct"))
            rules.put(JSONObject().put("geosite", JSONArray().put("cn")).put("outbound", "direct"))
        }
        val route = JSONObject().put("rules", rules).put("final", "proxy").put("auto_detect_interface", true)
        // The database paths are added only in mode 0, the only mode whose rules use them.
        if (mode == 0) {
            route.put("geoip", JSONObject().put("path", "$assets/geoip.dat"))
            route.put("geosite", JSONObject().put("path", "$assets/geosite.dat"))
        }
        return JSONObject()
            .put("inbounds", JSONArray().put(
                JSONObject().put("type", "tun").put("tag", "tun-in").put("mtu", 9000)
                    .put("inet4_address", JSONArray().put("172.19.0.1/30")).put("auto_route", true)
                    .put("sniff", true)
            ))
            .put("outbounds", JSONArray()
                .put(JSONObject().put("type", "vless").put("tag", "proxy")
                    .put("server", line.connAddress).put("server_port", line.connPort ?: 443)
                    .put("uuid", token.uuid)
                    .put("tls", JSONObject().put("enabled", true).put("server_name", line.connSni)))
                .put(JSONObject().put("type", "direct").put("tag", "direct")))
            .put("route", route)
            .toString()
    }

    override fun openTun(options: TunOptions): Int {
        // The MTU comes from the TunOptions the engine passes in.
        val builder = Builder().setSession("xfly").setMtu(options.mtu)
        val addresses = options.inet4Address
        while (addresses.hasNext()) {
            val (address, prefix) = addresses.next().split("/")
            builder.addAddress(address, prefix.toInt())
        }
        // The default route sends all IPv4 traffic into the tun.
        builder.addRoute("0.0.0.0", 0)
        // Excluding this app keeps the engine's own traffic off the tun, so that traffic cannot
        // loop back into it.
        builder.addDisallowedApplication(packageName)
        // pfd is kept in tun so closeTun can release it. The engine gets only the raw fd number.
        val pfd = builder.establish() ?: error("android: the application not prepared or is revoked")
        tun = pfd
        return pfd.fd
    }

    override fun autoDetectInterfaceControl(fd: Int) {
        // protect keeps this socket outside the VPN, so outbound connections reach the real
        // network.
        protect(fd)
    }

    override fun getInterfaces(): NetworkInterfaceIterator {
        // Only interfaces that are up are listed. A null enumeration gives an empty list.
        val list = java.net.NetworkInterface.getNetworkInterfaces()?.toList().orEmpty().filter { it.isUp }
        val iterator = list.iterator()
        return object : NetworkInterfaceIterator {
            override fun hasNext() = iterator.hasNext()

            override fun next(): NetworkInterface {
                val ni = iterator.next()
                return NetworkInterface().apply {
                    index = ni.index
                    mtu = ni.mtu
                    name = ni.name
                    addresses = stringIterator(ni.interfaceAddresses.map { "${it.address.hostAddress}/${it.networkPrefixLength}" })
                }
            }
        }
    }

    private fun stringIterator(values: List<String>): StringIterator {
        val iterator = values.iterator()
        return object : StringIterator {
            // len reports the total count, not how many values remain.
            override fun len() = values.size
            override fun hasNext() = iterator.hasNext()
            override fun next(): String = iterator.next()
        }
    }

    companion object {
        const val EXTRA_CONFIG = "config"
        const val EXTRA_MODE = "mode"
        const val ACTION_CLOSE = "com.bratalor.app.VPN_CLOSE"
    }
}
