// Stand-in for the Zendesk messaging SDK (see zendesk/android/Zendesk.kt).
package zendesk.android.messaging

import android.content.Context
import zendesk.android.MessagingActivity

interface Messaging {
    fun showMessaging(context: Context)
}

interface MessagingFactory {
    fun create(context: Context): Messaging
}

internal class DefaultMessaging : Messaging {
    /**
     * Opens only a plain titled screen, where the real SDK shows its conversation UI.
     */
    override fun showMessaging(context: Context) = MessagingActivity.start(context)
}
