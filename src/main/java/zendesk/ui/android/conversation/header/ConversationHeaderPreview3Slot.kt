package zendesk.ui.android.conversation.header

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * Slot content, in this case with OptionButton
 */
val conversationHeaderPreview3Slot = @Composable {
    // Used only by conversationHeaderPreview3; remember keeps the empty callback stable.
    OptionButton(
        iconColor = LocalColors.current.primaryColor,
        onClick = remember { {} },
    )
}
