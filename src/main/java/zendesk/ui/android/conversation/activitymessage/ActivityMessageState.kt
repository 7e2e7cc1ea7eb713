/*
 * Holds the text and ARGB color of an activity message, where a color of zero makes the view use
 * its default color.
 */
package zendesk.ui.android.conversation.activitymessage

import androidx.annotation.ColorInt

public data class ActivityMessageState(
    internal val text: String = "",
    @ColorInt internal val textColor: Int = 0
)
