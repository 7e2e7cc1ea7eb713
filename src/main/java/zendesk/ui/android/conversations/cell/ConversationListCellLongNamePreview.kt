/*
 * Previews one ConversationListCell at a fixed 360 dp width. The title and matching
 * contentDescription are far too long for one row, and there are no unread messages.
 * ConversationListCellStyledLongNamePreview calls this function from another file, so it must stay
 * internal rather than private.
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
internal fun ConversationListCellLongNamePreview() {
    // Every text color and both ended-label colors read the same onBackgroundColor, so only the
    // title and contentDescription differ from ConversationListCellPreview. onClick is a no-op
    // lambda held by remember, so the same instance is passed on each recomposition.
    ConversationListCell(
        avatarUrl = "",
        title = "Helena has this super long name that never will be shown",
        subtitle = "What can I help you with",
        timestamp = "Just now",
        unreadMessagesCount = 0,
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
