/*
 * Places the download-and-end option menu in a BottomSheet whose first argument is an empty
 * lambda.
 */
package zendesk.ui.android.conversation.bottomsheet

import androidx.compose.runtime.Composable

@Composable
internal fun bottomSheetNoOpProducerPreview() {
    BottomSheet({}) {
        optionMenuDownloadAndEndPreview()
    }
}
