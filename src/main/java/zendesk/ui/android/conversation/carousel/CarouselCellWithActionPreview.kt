package zendesk.ui.android.conversation.carousel

import androidx.compose.runtime.Composable
import unnamed.ob0

internal object CarouselCellWithActionPreview {

    @Composable
    fun Content() {
        // No content is passed, so this shows the title, the description and one enabled action
        // without an image.
        CarouselCell(
            title = "Carousel Cell Title",
            textColor = ob0.a.current.o,
            backgroundColor = ob0.a.current.n,
            borderColor = ob0.a.current.o,
            description = "This is a description for the carousel cell.",
            buttons = CarouselCellSingletons.lambda_1414740691,
        )
    }
}
