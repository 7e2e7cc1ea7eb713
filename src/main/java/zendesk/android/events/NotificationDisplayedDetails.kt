/*
 * Immutable data class pairing a conversation id with the message-received timestamp as a Double.
 */
package zendesk.android.events

import zendesk.core.android.internal.InternalZendeskApi

public data class NotificationDisplayedDetails @InternalZendeskApi constructor(
    val conversationId: String,
    val messageReceivedTimestamp: Double
)
