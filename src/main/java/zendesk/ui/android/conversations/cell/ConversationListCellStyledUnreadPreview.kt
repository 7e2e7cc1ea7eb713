/*
 * Previews ConversationListCellUnreadPreview inside styledBox at the same 360 dp width.
 */
package zendesk.ui.android.conversations.cell

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import unnamed.styledBox

/**
 * No code calls this private function; only preview tooling reaches it, hence the suppression.
 */
@Suppress("UnusedPrivateMember")
@Preview(showBackground = true, widthDp = 360)
@Composable
private fun ConversationListCellStyledUnreadPreview() {
    styledBox {
        ConversationListCellUnreadPreview()
    }
}
