/*
 * Previews a ConversationHeader with a title, an imageUrl of "invalid-image", no subtitle, and an
 * OptionButton in its slot.
 */
package zendesk.ui.android.conversation.header

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * Normal title
 * No subtitle
 * Invalid image
 * OptionButton in slot
 */
val conversationHeaderNoSubtitleWithSlotPreview = @Composable {
    // The optionButton slot gets conversationHeaderNoSubtitleSlot, which is a composable lambda
    // defined at top level.
    ConversationHeader(
        "Message toolbar title",
        LocalColors.current.primaryColor,
        LocalColors.current.primaryColor,
        LocalColors.current.secondaryColor,
        remember { {} },
        contentDescription = "This is accessibility title",
        imageUrl = "invalid-image",
        optionButton = conversationHeaderNoSubtitleSlot,
    )
}
