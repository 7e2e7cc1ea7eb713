package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/** The broadcast that the VPN service sends with its status. */
object ReceiverActions {
    @JvmField
    val action = "com.bratalor.app.VPN_STATUS"

    const val EXTRA_STATUS = "vpnStatus"
    const val EXTRA_ERROR = "errorMessage"
}

/** Registered by MainActivity: hands each VPN status broadcast on to the app's event bus. */
class AppReceiver(private val kind: Int) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != ReceiverActions.action) return
        EventBus.emit(
            VpnStatusChangeEvent(
                intent.getIntExtra(ReceiverActions.EXTRA_STATUS, 0),
                intent.getStringExtra(ReceiverActions.EXTRA_ERROR),
            )
        )
    }
}
