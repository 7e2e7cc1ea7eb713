package zendesk.ui.android.conversations.cell

import androidx.compose.runtime.Composable
import unnamed.ContentColors

@RetentionPreview
@Composable
private fun EndedLabelPreview() {
    // Shows the ended label alone, colored from the current ContentColors onBackgroundColor.
    EndedLabel(
        textColor = ContentColors.current.onBackgroundColor
    )
}
