/*
 * Previews the two-option bottom sheet inside styledBox by calling bottomSheetNoOpProducerPreview.
 */
package zendesk.ui.android.conversation.bottomsheet

import androidx.compose.runtime.Composable
import unnamed.styledBox

@Composable
internal fun bottomSheetDownloadEndAndTranscriptsPreviewLambda() {
    styledBox {
        bottomSheetNoOpProducerPreview()
    }
}
