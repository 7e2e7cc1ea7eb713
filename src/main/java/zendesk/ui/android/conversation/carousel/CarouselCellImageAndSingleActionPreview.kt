package zendesk.ui.android.conversation.carousel

import androidx.compose.runtime.Composable
import unnamed.ob0

internal object CarouselCellImageAndSingleActionPreview {

    @Composable
    fun Content() {
        // Image from ImagePreviewFour plus one enabled action, so every slot of the cell is
        // filled.
        CarouselCell(
            title = "Carousel Cell Title",
            titleTextStyle = ob0.a.current.o,
            titleColor = ob0.a.current.n,
            descriptionTextStyle = ob0.a.current.o,
            description = "This is a description for the carousel cell.",
            media = CarouselCellSingletons.lambda_1142392754,
            button = CarouselCellSingletons.lambda_390843601,
        )
    }
}
