/*
 * Renders a CarouselCell whose content slot shows ImagePreviewFour and whose buttons slot shows
 * one enabled, non-loading "Action" button. The text and border colours share ob0.a.current.o, and
 * the background is ob0.a.current.n.
 */
package zendesk.ui.android.conversation.carousel

import androidx.compose.runtime.Composable
import unnamed.ob0

internal object CarouselCellImageAndSingleActionPreview {

    @Composable
    fun Content() {
        CarouselCell(
            title = "Carousel Cell Title",
            textColor = ob0.a.current.o,
            backgroundColor = ob0.a.current.n,
            borderColor = ob0.a.current.o,
            description = "This is a description for the carousel cell.",
            content = CarouselCellSingletons.lambda_1142392754,
            buttons = CarouselCellSingletons.lambda_390843601,
        )
    }
}
