// Stand-in for the Zendesk messaging SDK, which no registry serves: the members the app calls.
// initialize reports success (or failure for a blank channel key) through the callbacks on the
// main thread; showMessaging opens a plain support screen.
package zendesk.android

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.TextView
import zendesk.android.messaging.Messaging
import zendesk.android.messaging.MessagingFactory

fun interface SuccessCallback<T> {
    fun onSuccess(value: T)
}

fun interface FailureCallback<T> {
    fun onFailure(error: T)
}

class Zendesk(val messaging: Messaging) {
    companion object {
        private var instance: Zendesk? = null

        fun initialize(
            context: Context,
            channelKey: String,
            successCallback: SuccessCallback<Zendesk>,
            failureCallback: FailureCallback<Throwable>,
            messagingFactory: MessagingFactory,
        ) {
            Handler(Looper.getMainLooper()).post {
                if (channelKey.isBlank()) {
                    failureCallback.onFailure(IllegalArgumentException("Invalid channel key"))
                } else {
                    val zendesk = Zendesk(messagingFactory.create(context))
                    instance = zendesk
                    successCallback.onSuccess(zendesk)
                }
            }
        }

        fun getInstance(): Zendesk =
            instance ?: throw IllegalStateException("Zendesk is not initialized")
    }
}

/** The plain support screen that showMessaging opens. */
class MessagingActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply { text = TITLE; textSize = 20f; setPadding(48, 48, 48, 48) })
    }

    companion object {
        const val TITLE = "在线客服"

        fun start(context: Context) {
            val intent = Intent(context, MessagingActivity::class.java)
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
