/*
 * Immutable data class wrapping the enum value that says where the button was pressed.
 */
package zendesk.android.events

import zendesk.core.android.internal.InternalZendeskApi

public data class NewConversationButtonClickedDetails @InternalZendeskApi constructor(
    val newConversationSource: NewConversationSource
)
