/*
 * Immutable data class holding only the conversation id for an agent request.
 */
package zendesk.android.events

import zendesk.core.android.internal.InternalZendeskApi

public data class ConversationWithAgentRequestedDetails @InternalZendeskApi constructor(
    val conversationId: String,
)
