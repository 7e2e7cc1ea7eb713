package zendesk.ui.android.conversation.carousel

import androidx.compose.runtime.Composable
import unnamed.ob0

internal object CarouselCellPlainPreview {

    @Composable
    fun Content() {
        // Neither content nor buttons are passed, so CarouselCell falls back to its own defaults
        // for both.
        CarouselCell(
            title = "Carousel Cell Title",
            textColor = ob0.a.current.o,
            backgroundColor = ob0.a.current.n,
            borderColor = ob0.a.current.o,
            description = "This is a description for the carousel cell.",
        )
    }
}
