package zendesk.ui.android.conversation.header

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * Slot content, in this case with OptionButton
 */
val conversationHeaderWithImageSlot = @Composable {
    // Same content as conversationHeaderPreview3Slot; editing one does not affect the other.
    OptionButton(
        iconColor = LocalColors.current.primaryColor,
        onClick = remember { {} },
    )
}
