package zendesk.messaging.android.push.internal

/**
 * This class is responsible for storing the displayed notification state.
 */
internal sealed interface NotificationDisplayedState {
    data object Idle : NotificationDisplayedState

    data class Displayed(
        val conversationId: String,
        val messageReceivedTimestamp: Double,
    ) : NotificationDisplayedState
}
