/*
 * Previews a ConversationHeader with a title, an imageUrl of "invalid-image", no subtitle and no
 * optionButton.
 */
package zendesk.ui.android.conversation.header

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * Normal title
 * No subtitle
 * Invalid image
 * No OptionButton
 */
val conversationHeaderNoSubtitlePreview = @Composable {
    // This local holds the same value that is read directly for the second argument below.
    val primaryColor = LocalColors.current.primaryColor
    // The subtitle argument is omitted, so ConversationHeader uses its own default for it.
    ConversationHeader(
        "Message toolbar title",
        LocalColors.current.primaryColor,
        primaryColor,
        LocalColors.current.secondaryColor,
        remember { {} },
        contentDescription = "This is accessibility title",
        imageUrl = "invalid-image",
    )
}
