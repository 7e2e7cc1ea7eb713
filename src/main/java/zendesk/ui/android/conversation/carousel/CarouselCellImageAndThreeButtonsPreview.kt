/*
 * Renders a CarouselCell with ImagePreviewThree as content and, as buttons, a row of three actions
 * where the third is disabled. Text and border use ob0.a.current.o, and the background uses
 * ob0.a.current.n.
 */
package zendesk.ui.android.conversation.carousel

import androidx.compose.runtime.Composable
import unnamed.ob0

internal object CarouselCellImageAndThreeButtonsPreview {
    @Composable
    fun Content() {
        CarouselCell(
            title = "Carousel Cell Title",
            textColor = ob0.a.current.o,
            backgroundColor = ob0.a.current.n,
            borderColor = ob0.a.current.o,
            description = "This is a description for the carousel cell.",
            content = CarouselCellSingletons.lambda_127688981,
            buttons = CarouselCellSingletons.lambda_2023794154,
        )
    }
}
