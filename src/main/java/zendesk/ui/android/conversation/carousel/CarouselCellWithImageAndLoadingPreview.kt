/*
 * Renders a CarouselCell with ImagePreview as content and, as buttons, a single enabled button
 * labelled "Loading..." whose isLoading flag is true. The text and border colours share
 * ob0.a.current.o.
 */
package zendesk.ui.android.conversation.carousel

import androidx.compose.runtime.Composable
import unnamed.ob0

internal object CarouselCellWithImageAndLoadingPreview {

    @Composable
    fun Content() {
        CarouselCell(
            title = "Carousel Cell Title",
            textColor = ob0.a.current.o,
            backgroundColor = ob0.a.current.n,
            borderColor = ob0.a.current.o,
            description = "This is a description for the carousel cell.",
            content = CarouselCellSingletons.lambda_344584776,
            buttons = CarouselCellSingletons.lambda_234181369,
        )
    }
}
