package zendesk.ui.android.conversation.carousel

import androidx.compose.runtime.Composable
import unnamed.ob0

internal object CarouselCellImageAndThreeButtonsPreview {
    @Composable
    fun Content() {
        // Image with three buttons, the last disabled: the largest button set among these cell
        // previews.
        CarouselCell(
            title = "Carousel Cell Title",
            titleTextStyle = ob0.a.current.o,
            titleColor = ob0.a.current.n,
            descriptionTextStyle = ob0.a.current.o,
            description = "This is a description for the carousel cell.",
            media = CarouselCellSingletons.lambda_127688981,
            button = CarouselCellSingletons.lambda_2023794154,
        )
    }
}
