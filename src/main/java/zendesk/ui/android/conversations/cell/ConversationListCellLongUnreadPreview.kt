package zendesk.ui.android.conversations.cell

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.tooling.preview.Preview
import unnamed.AvatarFallbackColor
import unnamed.AvatarFallbackTextColor
import unnamed.ContentColors

/**
 * widthDp = 360 pins the preview width, so the overflow of the long texts is judged against the
 * same row size as in the other cell previews.
 */
@Preview(showBackground = true, widthDp = 360)
@Composable
internal fun ConversationListCellLongUnreadPreview() {
    // The arguments match ConversationListCellLongNamePreview except for two: the subtitle repeats
    // "long" many times, and unreadMessagesCount is 100 instead of 0. This stresses the title,
    // subtitle and unread count in one row. ConversationListCellStyledLongUnreadPreview calls this
    // function, so it stays internal.
    ConversationListCell(
        avatarUrl = "",
        title = "Helena has this super long name that never will be shown",
        subtitle = "What can I help you with long long long long long long long long long long long long long long long",
        timestamp = "Just now",
        unreadMessagesCount = 100,
        contentDescription = "Helena has this super long name that never will be shown",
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
