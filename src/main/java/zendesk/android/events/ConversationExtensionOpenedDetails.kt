/*
 * Immutable data class pairing a conversation id with the opened extension's URL.
 */
package zendesk.android.events

import zendesk.core.android.internal.InternalZendeskApi

public data class ConversationExtensionOpenedDetails @InternalZendeskApi constructor(
    val conversationId: String,
    val url: String,
)
