/*
 * OptionButton content that conversationHeaderPreview1 uses for its optionButton slot.
 */
package zendesk.ui.android.conversation.header

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * OptionButton
 */
val conversationHeaderPreview4 = @Composable {
    // The icon color is read from LocalColors, and the no-op click handler is remembered.
    OptionButton(
        iconColor = LocalColors.current.primaryColor,
        onClick = remember { {} },
    )
}
