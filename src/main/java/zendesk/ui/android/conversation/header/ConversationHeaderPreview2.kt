/*
 * Previews a ConversationHeader with a title and subtitle but no image.
 */
package zendesk.ui.android.conversation.header

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * Normal title
 * No image
 */
val conversationHeaderPreview2 = @Composable {
    // imageUrl is omitted here, so the header's default applies, and no optionButton is passed.
    ConversationHeader(
        "Message toolbar title",
        LocalColors.current.primaryColor,
        LocalColors.current.primaryColor,
        LocalColors.current.secondaryColor,
        remember { {} },
        contentDescription = "This is accessibility title",
        subtitle = "Message toolbar subtitle",
    )
}
