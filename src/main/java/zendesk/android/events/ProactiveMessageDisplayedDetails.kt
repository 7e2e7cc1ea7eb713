package zendesk.android.events

import zendesk.core.android.internal.InternalZendeskApi

/**
 * Details related to the support service event [ZendeskEvent.ProactiveMessageDisplayed]
 *
 * The class is public, while its constructor is marked as internal API.
 *
 * @property proactiveMessageId - The id of the Proactive Messaging event.
 * @property campaignId - The id of the Proactive Messaging Campaign.
 */
public data class ProactiveMessageDisplayedDetails @InternalZendeskApi public constructor(
    val proactiveMessageId: Int,
    val campaignId: String
)
