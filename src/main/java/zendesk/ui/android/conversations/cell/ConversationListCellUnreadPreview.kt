/*
 * Previews a ConversationListCell with 100 unread messages, a title of the form "Started on" plus
 * a time, and a subtitle with a sender prefix, at 360 dp width.
 * ConversationListCellStyledUnreadPreview calls this function, so it stays internal.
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
internal fun ConversationListCellUnreadPreview() {
    // Unlike the other cell previews, contentDescription repeats the subtitle rather than the
    // title. Colors and the remembered no-op onClick match the other cell previews.
    ConversationListCell(
        avatarUrl = "",
        title = "Started on 12:32 PM",
        subtitle = "Answer bot: Or talk to a human.",
        timestamp = "Just now",
        unreadMessagesCount = 100,
        contentDescription = "Answer bot: Or talk to a human.",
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
