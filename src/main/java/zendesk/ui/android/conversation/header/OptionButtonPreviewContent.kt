/*
 * Renders a standalone OptionButton whose click handler is a remembered no-op.
 */
package zendesk.ui.android.conversation.header

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * OptionButton
 */
val optionButtonPreviewContent = @Composable {
    // The icon color comes from optionButtonColor, not from LocalColors as in the header slot
    // previews.
    OptionButton(
        iconColor = optionButtonColor,
        onClick = remember { {} },
    )
}
