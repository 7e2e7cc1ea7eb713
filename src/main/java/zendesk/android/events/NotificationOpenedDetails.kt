/*
 * Immutable data class holding only the conversation id of an opened notification.
 */
package zendesk.android.events

import zendesk.core.android.internal.InternalZendeskApi

public data class NotificationOpenedDetails @InternalZendeskApi constructor(
    val conversationId: String
)
