/*
 * Places the end-conversation option menu in a BottomSheet whose first argument is an empty
 * lambda.
 */
package zendesk.ui.android.conversation.bottomsheet

import androidx.compose.runtime.Composable

@Composable
internal fun bottomSheetWithOptionMenuPreview() {
    BottomSheet({}) {
        optionMenuEndConversationPreview()
    }
}
