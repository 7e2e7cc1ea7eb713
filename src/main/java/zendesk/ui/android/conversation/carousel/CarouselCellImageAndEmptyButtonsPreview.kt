package zendesk.ui.android.conversation.carousel

import androidx.compose.runtime.Composable
import unnamed.ob0

internal object CarouselCellImageAndEmptyButtonsPreview {
    @Composable
    fun Content() {
        // The button slot still holds a ButtonContainer, built with i94.p and not from listed
        // button states.
        CarouselCell(
            title = "Carousel Cell Title",
            titleTextStyle = ob0.a.current.o,
            titleColor = ob0.a.current.n,
            descriptionTextStyle = ob0.a.current.o,
            description = "This is a description for the carousel cell.",
            media = CarouselCellSingletons.lambda_2133823878,
            button = CarouselCellSingletons.lambda_1725800263,
        )
    }
}
