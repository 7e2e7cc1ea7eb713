package zendesk.android.events

import zendesk.core.android.internal.InternalZendeskApi

/**
 * Details related to the support service event [ZendeskEvent.PostbackButtonClicked]
 *
 * The class is public, while its constructor is marked as internal API.
 *
 * @property conversationId - The id of the conversation where the postback button was tapped.
 * @property actionName - The name of the postback button.
 */
public data class PostbackButtonClickedDetails @InternalZendeskApi public constructor(
    val conversationId: String,
    val actionName: String
)
