/*
 * Renders a CarouselCell with title, description and colours, using the same ob0.a.current.o value
 * for text and border. ImagePreviewFive fills the content slot and the i94.p ButtonContainer
 * preview fills the buttons slot.
 */
package zendesk.ui.android.conversation.carousel

import androidx.compose.runtime.Composable
import unnamed.ob0

internal object CarouselCellImageAndEmptyButtonsPreview {
    @Composable
    fun Content() {
        CarouselCell(
            title = "Carousel Cell Title",
            textColor = ob0.a.current.o,
            backgroundColor = ob0.a.current.n,
            borderColor = ob0.a.current.o,
            description = "This is a description for the carousel cell.",
            content = CarouselCellSingletons.lambda_2133823878,
            buttons = CarouselCellSingletons.lambda_1725800263,
        )
    }
}
