/*
 * Renders ButtonContainer with one enabled button whose isLoading flag is true. The primary and
 * secondary colours and their text colours are read through ob0.a.current, and the one-item list
 * is passed through lu4.h0.
 */
package zendesk.ui.android.conversation.carousel

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import unnamed.lu4
import unnamed.ob0

internal object ButtonContainerLoadingPreview {

    @Composable
    fun Content() {
        // remember keeps one no-op onClick instance across recompositions, so the click handler
        // handed to the button does not change between frames.
        ButtonContainer(
            primaryColor = ob0.a.current.b,
            primaryTextColor = ob0.a.current.a,
            secondaryColor = ob0.a.current.s,
            secondaryTextColor = ob0.a.current.r,
            buttons = lu4.h0(
                listOf(
                    CarouselButtonState(
                        text = "Single Action",
                        isEnabled = true,
                        onClick = remember { {} },
                        isLoading = true,
                    ),
                ),
            ),
        )
    }
}
