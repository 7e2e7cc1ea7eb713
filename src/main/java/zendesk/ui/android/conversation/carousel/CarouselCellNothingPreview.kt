/*
 * Supplies a composable Content with an empty body, so it emits nothing.
 */
package zendesk.ui.android.conversation.carousel

import androidx.compose.runtime.Composable

internal object CarouselCellNothingPreview {

    @Composable
    fun Content() {
        // Renders nothing.
    }
}
