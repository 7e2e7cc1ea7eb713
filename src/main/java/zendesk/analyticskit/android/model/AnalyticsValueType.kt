package zendesk.analyticskit.android.model

/**
 * Converts [AnalyticsValueType] to string representation of the model
 */
fun AnalyticsValueType.toSerializedString(): String =
    when (this) {
        is AnalyticsValueType.DefaultValueType -> "Default"
        is AnalyticsValueType.ConversationExtensionValueType -> "ConversationExtension"
        is AnalyticsValueType.ArticleValueType -> "Article"
        is AnalyticsValueType.CustomizedAPIValueType -> "CustomizationAPI"
        is AnalyticsValueType.MessagingScreenValueType -> "ShowMessaging"
    }
