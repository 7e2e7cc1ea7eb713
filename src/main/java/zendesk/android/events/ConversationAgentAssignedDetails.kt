/*
 * Immutable data class holding only the conversation id for an agent-assignment event.
 */
package zendesk.android.events

import zendesk.core.android.internal.InternalZendeskApi

public data class ConversationAgentAssignedDetails @InternalZendeskApi constructor(
    val conversationId: String,
)
