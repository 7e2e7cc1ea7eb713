/*
 * Previews the download-transcript bottom sheet inside styledBox by calling
 * bottomSheetWithNoOpProducer.
 */
package zendesk.ui.android.conversation.bottomsheet

import androidx.compose.runtime.Composable
import unnamed.styledBox

@Composable
internal fun styledBoxBottomSheetPreview() {
    styledBox {
        bottomSheetWithNoOpProducer()
    }
}
