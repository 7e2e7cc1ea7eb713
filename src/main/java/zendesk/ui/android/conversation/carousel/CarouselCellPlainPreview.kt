package zendesk.ui.android.conversation.carousel

import androidx.compose.runtime.Composable
import unnamed.ob0

internal object CarouselCellPlainPreview {

    @Composable
    fun Content() {
        // Neither media nor button is passed, so CarouselCell falls back to its own defaults for
        // both.
        CarouselCell(
            title = "Carousel Cell Title",
            titleTextStyle = ob0.a.current.o,
            titleColor = ob0.a.current.n,
            descriptionTextStyle = ob0.a.current.o,
            description = "This is a description for the carousel cell.",
        )
    }
}
