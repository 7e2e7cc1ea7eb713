/*
 * Renders ButtonContainer with one enabled button labelled "Single Action". No isLoading argument
 * is given, so whatever default CarouselButtonState declares for it applies, and the colours come
 * from ob0.a.current.
 */
package zendesk.ui.android.conversation.carousel

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import unnamed.lu4
import unnamed.ob0

internal object ButtonContainerSingleActionPreview {

    @Composable
    fun Content() {
        // Wrapping the empty click lambda in remember keeps the same instance across
        // recompositions instead of a new one each time.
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
                    ),
                ),
            ),
        )
    }
}
