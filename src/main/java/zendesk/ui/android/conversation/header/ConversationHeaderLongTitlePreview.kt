/*
 * Previews a ConversationHeader that has both a long title and a long subtitle, an imageUrl of
 * "invalid-image", and no optionButton slot.
 */
package zendesk.ui.android.conversation.header

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * Long title
 * Invalid image
 * No OptionButton
 */
val conversationHeaderLongTitlePreview = @Composable {
    // Both primary-color arguments read LocalColors.current. remember keeps one no-op lambda
    // instance across recompositions.
    ConversationHeader(
        "Very very very very very Long Message toolbar title",
        LocalColors.current.primaryColor,
        LocalColors.current.primaryColor,
        LocalColors.current.secondaryColor,
        remember { {} },
        contentDescription = "This is accessibility title",
        subtitle = "Very very very very very very Long Message toolbar subtitle",
        imageUrl = "invalid-image",
    )
}
