package unnamed

import android.util.Log
import com.bratalor.app.MainActivity
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability

/**
 * The in-app update through Google Play: asks Play for an update and, when one is available,
 * starts the flexible update flow; InstallStateHandler completes it once it is downloaded.
 */
object ActivityActions {
    /** The Play update manager; made from the activity on first use. */
    var manager: AppUpdateManager? = null

    /** The install-state listener currently registered with the manager, if any. */
    private var listener: InstallStateUpdatedListener? = null

    @JvmStatic
    fun start(activity: MainActivity, onStatus: (Int) -> Unit, onNoUpdate: () -> Unit, onFailure: () -> Unit) {
        val updateManager = manager ?: AppUpdateManagerFactory.create(activity).also { manager = it }
        updateManager.appUpdateInfo
            .addOnSuccessListener { info ->
                if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                    info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)
                ) {
                    listener?.let { updateManager.unregisterListener(it) }
                    val newListener = InstallStateUpdatedListener { InstallStateHandler(onStatus).handleInstallState(it) }
                    listener = newListener
                    updateManager.registerListener(newListener)
                    updateManager.startUpdateFlowForResult(
                        info, activity, AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE), REQUEST_UPDATE
                    )
                } else {
                    onNoUpdate()
                }
            }
            .addOnFailureListener {
                Log.e("ActivityActions", "update check failed", it)
                onFailure()
            }
    }

    const val REQUEST_UPDATE = 1001
}
