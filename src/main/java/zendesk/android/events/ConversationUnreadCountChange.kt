/*
 * Immutable data class carrying an overall unread total alongside the unread count for one
 * conversation id.
 */
package zendesk.android.events

import zendesk.core.android.internal.InternalZendeskApi

public data class ConversationUnreadCountChange @InternalZendeskApi constructor(
    val totalUnreadMessagesCount: Int,
    val conversationId: String,
    val unreadCountInConversation: Int
)
