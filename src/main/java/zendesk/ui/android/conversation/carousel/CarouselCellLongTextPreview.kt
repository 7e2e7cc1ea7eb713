/*
 * Renders a CarouselCell whose title and description each run to several sentences, with
 * ImagePreviewTwo as content and one enabled "Action" button as buttons. The text and border
 * colours share ob0.a.current.o.
 */
package zendesk.ui.android.conversation.carousel

import androidx.compose.runtime.Composable
import unnamed.ob0

internal object CarouselCellLongTextPreview {

    @Composable
    fun Content() {
        // The long strings exercise how CarouselCell lays out text far longer than a short
        // heading; the image and button slots stay the same as in the simpler cell previews.
        CarouselCell(
            title = "Carousel Cell Title with a very long text that should be truncated after a certain number of lines to ensure that the UI remains clean and user-friendly. This title goes on and on to test the truncation. Even more text to make sure it exceeds the limit.",
            textColor = ob0.a.current.o,
            backgroundColor = ob0.a.current.n,
            borderColor = ob0.a.current.o,
            description = "This is a description for the carousel with a very long text that should be truncated after a certain number of lines to ensure that the UI remains clean and user-friendly. This description goes on and on to test the truncation. Even more text to make sure it exceeds the limit.",
            content = CarouselCellSingletons.lambda_460895401,
            buttons = CarouselCellSingletons.lambda_522097976,
        )
    }
}
