/*
 * Previews a ConversationHeader with a normal title and subtitle, an imageUrl of "invalid-image",
 * and no optionButton.
 */
package zendesk.ui.android.conversation.header

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * Normal title
 * Invalid image
 * No OptionButton
 */
val conversationHeaderPreview5 = @Composable {
    // This is the same as conversationHeaderWithImagePreview, but with the optionButton argument
    // left out.
    ConversationHeader(
        "Message toolbar title",
        LocalColors.current.primaryColor,
        LocalColors.current.primaryColor,
        LocalColors.current.secondaryColor,
        remember { {} },
        contentDescription = "This is accessibility title",
        subtitle = "Message toolbar subtitle",
        imageUrl = "invalid-image",
    )
}
