/*
 * Shows the baseline ConversationListCell preview: a short title, a one-line subtitle, zero unread
 * messages, and a contentDescription equal to the title. The long-name, long-unread and unread
 * previews vary this same set of arguments. ConversationListCellStyledPreview calls this function,
 * so it must stay internal.
 */
package zendesk.ui.android.conversations.cell

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.tooling.preview.Preview
import unnamed.AvatarFallbackColor
import unnamed.AvatarFallbackTextColor
import unnamed.ContentColors

@Preview(showBackground = true, widthDp = 360)
@Composable
internal fun ConversationListCellPreview() {
    // All text and ended-label colors share ContentColors.current.onBackgroundColor. The avatar
    // colors come from AvatarFallbackColor and AvatarFallbackTextColor, and onClick is a
    // remembered no-op.
    ConversationListCell(
        avatarUrl = "",
        title = "Helena",
        subtitle = "What can I help you with",
        timestamp = "Just now",
        unreadMessagesCount = 0,
        contentDescription = "Helena",
        titleTextColor = ContentColors.current.onBackgroundColor,
        subtitleTextColor = ContentColors.current.onBackgroundColor,
        timestampTextColor = ContentColors.current.onBackgroundColor,
        avatarFallbackColor = AvatarFallbackColor,
        avatarFallbackTextColor = AvatarFallbackTextColor,
        conversationEndedLabelTextColor = ContentColors.current.onBackgroundColor,
        conversationEndedLabelBackgroundColor = ContentColors.current.onBackgroundColor,
        onClick = remember { { } }
    )
}
