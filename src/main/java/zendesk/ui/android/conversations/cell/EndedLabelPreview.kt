/*
 * Previews EndedLabel alone, colored with ContentColors.current.onBackgroundColor;
 * EndedLabelStyledPreview reuses it.
 */
package zendesk.ui.android.conversations.cell

import androidx.compose.runtime.Composable
import unnamed.ContentColors

@RetentionPreview
@Composable
internal fun EndedLabelPreview() {
    EndedLabel(
        color = ContentColors.current.onBackgroundColor
    )
}
