/*
 * Shows EndedLabelPreview wrapped in styledBox under the same RetentionPreview annotation.
 */
package zendesk.ui.android.conversations.cell

import androidx.compose.runtime.Composable
import unnamed.styledBox

@Suppress("UnusedPrivateMember")
@RetentionPreview
@Composable
private fun EndedLabelStyledPreview() {
    styledBox {
        EndedLabelPreview()
    }
}
