/*
 * Immutable data class pairing a conversation id with the displayed extension's URL.
 */
package zendesk.android.events

import zendesk.core.android.internal.InternalZendeskApi

public data class ConversationExtensionDisplayedDetails @InternalZendeskApi constructor(
    val conversationId: String,
    val url: String
)
