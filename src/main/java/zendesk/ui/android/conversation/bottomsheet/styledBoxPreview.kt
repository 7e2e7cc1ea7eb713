/*
 * Previews the end-conversation bottom sheet inside styledBox by calling
 * bottomSheetWithOptionMenuPreview.
 */
package zendesk.ui.android.conversation.bottomsheet

import androidx.compose.runtime.Composable
import unnamed.styledBox

@Composable
internal fun styledBoxPreview() {
    styledBox {
        bottomSheetWithOptionMenuPreview()
    }
}
