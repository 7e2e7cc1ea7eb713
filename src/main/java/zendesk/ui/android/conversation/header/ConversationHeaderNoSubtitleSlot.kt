/*
 * Slot content that conversationHeaderNoSubtitleWithSlotPreview passes as its optionButton.
 */
package zendesk.ui.android.conversation.header

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * OptionButton Preview Content
 */
val conversationHeaderNoSubtitleSlot = @Composable {
    // The click handler is a remembered no-op, so tapping does nothing.
    OptionButton(
        iconColor = LocalColors.current.primaryColor,
        onClick = remember { {} },
    )
}
