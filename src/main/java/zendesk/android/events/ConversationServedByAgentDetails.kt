/*
 * Immutable data class naming the serving agent by display name and id, with its message source
 * enum and conversation id.
 */
package zendesk.android.events

import zendesk.core.android.internal.InternalZendeskApi

public data class ConversationServedByAgentDetails @InternalZendeskApi constructor(
    val agentDisplayName: String,
    val agentId: String,
    val agentMessageSource: AgentMessageSource,
    val conversationId: String
)
