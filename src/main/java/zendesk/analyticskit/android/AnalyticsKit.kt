package zendesk.analyticskit.android

import zendesk.analyticskit.android.model.AnalyticsEvent

/**
 * The public interface for AnalyticsKit.
 * Contains all main functionality related to submitting analytic events and managing analytics settings.
 */
public interface AnalyticsKit {

    /**
     * The unique identifier for the current session.
     */
    public val currentSessionId: String

    /**
     * Indicates whether internal analytics events should be tracked.
     */
    public suspend fun isInternalAnalyticsEnabled(): Boolean

    /**
     * Enables or disables the tracking of internal analytics events.
     *
     * @param enabled true to enable internal analytics, false to disable.
     */
    public suspend fun enableInternalAnalytics(enabled: Boolean)

    /**
     * Processes the given [AnalyticsEvent].
     *
     * @param analyticsEvent The event to process.
     */
    public suspend fun process(analyticsEvent: AnalyticsEvent)
}
