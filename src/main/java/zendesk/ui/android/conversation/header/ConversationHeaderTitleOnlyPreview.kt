/*
 * Previews the simplest ConversationHeader: a title only, with no subtitle, image or optionButton.
 */
package zendesk.ui.android.conversation.header

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * Normal title
 * No subtitle
 * No image
 * No OptionButton
 */
val conversationHeaderTitleOnlyPreview = @Composable {
    // Only the positional arguments and contentDescription are given. Every other parameter falls
    // back to its default.
    ConversationHeader(
        "Message toolbar title",
        LocalColors.current.primaryColor,
        LocalColors.current.primaryColor,
        LocalColors.current.secondaryColor,
        remember { {} },
        contentDescription = "This is accessibility title",
    )
}
