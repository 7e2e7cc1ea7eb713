/*
 * Requests one runtime permission, optionally passing the Boolean result to a callback.
 */
package zendesk.messaging.android.internal.permissions

internal interface RuntimePermissionRequester {
    fun launchSinglePermissionRequest(
        permission: String,
        onPermissionResult: ((Boolean) -> Unit)? = null
    )
}
