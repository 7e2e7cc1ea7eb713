// Stand-in for the Zendesk messaging SDK (see zendesk/android/Zendesk.kt).
package zendesk.messaging.android

import android.content.Context
import zendesk.android.messaging.DefaultMessaging
import zendesk.android.messaging.Messaging
import zendesk.android.messaging.MessagingFactory

class DefaultMessagingFactory : MessagingFactory {
    override fun create(context: Context): Messaging = DefaultMessaging()
}
