/*
 * Immutable data class pairing an article's numeric id with its title.
 */
package zendesk.android.events

import zendesk.core.android.internal.InternalZendeskApi

public data class ArticleClickedDetails @InternalZendeskApi constructor(
    val articleId: Long,
    val articleTitle: String,
)
