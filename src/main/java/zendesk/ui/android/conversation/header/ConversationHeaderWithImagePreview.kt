/*
 * Previews a ConversationHeader with a title, a subtitle, an imageUrl of "invalid-image", and an
 * OptionButton in its slot.
 */
package zendesk.ui.android.conversation.header

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * Normal title
 * Invalid image
 * OptionButton in slot
 */
val conversationHeaderWithImagePreview = @Composable {
    // The optionButton slot is filled by conversationHeaderWithImageSlot, which renders an
    // OptionButton with a no-op click handler.
    ConversationHeader(
        "Message toolbar title",
        LocalColors.current.primaryColor,
        LocalColors.current.primaryColor,
        LocalColors.current.secondaryColor,
        remember { {} },
        contentDescription = "This is accessibility title",
        subtitle = "Message toolbar subtitle",
        imageUrl = "invalid-image",
        optionButton = conversationHeaderWithImageSlot,
    )
}
