/*
 * Supplies a composable Content that emits no UI at all.
 */
package zendesk.ui.android.conversation.carousel

import androidx.compose.runtime.Composable

internal object CarouselCellEmptyPreview {

    @Composable
    fun Content() {
        // Renders nothing.
    }
}
