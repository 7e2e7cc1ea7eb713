/*
 * Immutable data class holding the single URL string of a browser-opened article.
 */
package zendesk.android.events

import zendesk.core.android.internal.InternalZendeskApi

public data class ArticleBrowserClickedDetails @InternalZendeskApi constructor(
    val url: String
)
