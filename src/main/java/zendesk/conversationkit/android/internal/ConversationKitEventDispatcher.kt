/*
 * Delivers conversation events to registered listeners held in a concurrent queue, so listeners
 * can be added or removed while a dispatch is iterating. Events go out one at a time, each to
 * every listener in registration order. An exception thrown by one listener is swallowed so later
 * listeners still get the event.
 */
package zendesk.conversationkit.android.internal

import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentLinkedQueue
import zendesk.conversationkit.android.ConversationKitEvent
import zendesk.conversationkit.android.ConversationKitEventListener

internal class ConversationKitEventDispatcher {
    private val listeners = ConcurrentLinkedQueue<ConversationKitEventListener>()

    fun addEventListener(listener: ConversationKitEventListener) {
        // Skipping a listener that is already registered means it receives each event once.
        if (listeners.contains(listener)) return

        listeners.add(listener)
    }

    fun clearListeners() {
        listeners.clear()
    }

    fun dispatchEvent(
        event: ConversationKitEvent
    ) {
        listeners.forEach {
            try {
                it.onEvent(event)
            } catch (error: Throwable) {
                // Cancellation is rethrown so a cancelled coroutine stops dispatching instead of
                // carrying on.
                if (error is CancellationException) throw error
            }
        }
    }

    fun dispatchEvents(events: List<ConversationKitEvent>) {
        events.forEach { event ->
            dispatchEvent(event)
        }
    }

    fun removeEventListener(
        listener: ConversationKitEventListener
    ) {
        listeners.removeAll { it == listener }
    }
}
