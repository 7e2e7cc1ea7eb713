/*
 * Previews a ConversationHeader with a title, an OptionButton in its slot, and no subtitle or
 * image.
 */
package zendesk.ui.android.conversation.header

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * Normal title
 * No subtitle
 * No image
 * OptionButton in slot
 */
val conversationHeaderPreview3 = @Composable {
    // Only the named contentDescription and optionButton are passed, so subtitle and imageUrl take
    // their defaults.
    ConversationHeader(
        "Message toolbar title",
        LocalColors.current.primaryColor,
        LocalColors.current.primaryColor,
        LocalColors.current.secondaryColor,
        remember { {} },
        contentDescription = "This is accessibility title",
        optionButton = conversationHeaderPreview3Slot,
    )
}
