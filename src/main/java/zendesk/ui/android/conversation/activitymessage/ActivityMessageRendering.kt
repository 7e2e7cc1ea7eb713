/*
 * Holds an ActivityMessageState for ActivityMessageView.render, starting with an empty state by
 * default.
 */
package zendesk.ui.android.conversation.activitymessage

public class ActivityMessageRendering(
    public val state: ActivityMessageState = ActivityMessageState()
)
