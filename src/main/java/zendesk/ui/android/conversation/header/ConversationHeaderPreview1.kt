/*
 * Previews a ConversationHeader with a long title and subtitle, an imageUrl of "invalid-image",
 * and an OptionButton in its slot.
 */
package zendesk.ui.android.conversation.header

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * Long title
 * Invalid image
 */
val conversationHeaderPreview1 = @Composable {
    // Matches conversationHeaderLongTitlePreview except for the optionButton slot, which is filled
    // from conversationHeaderPreview4.
    ConversationHeader(
        "Very very very very very Long Message toolbar title",
        LocalColors.current.primaryColor,
        LocalColors.current.primaryColor,
        LocalColors.current.secondaryColor,
        remember { {} },
        contentDescription = "This is accessibility title",
        subtitle = "Very very very very very very Long Message toolbar subtitle",
        imageUrl = "invalid-image",
        optionButton = conversationHeaderPreview4,
    )
}
