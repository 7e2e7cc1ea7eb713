/*
 * Renders ButtonContainer with one enabled, non-loading "Action" button, using the same colour
 * values read through ob0.a.current as the other previews.
 */
package zendesk.ui.android.conversation.carousel

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import unnamed.lu4
import unnamed.ob0

internal object CarouselCellSingleActionPreview {

    @Composable
    fun Content() {
        // remember keeps the no-op onClick instance stable across recompositions rather than
        // allocating a new lambda each time.
        ButtonContainer(
            primaryColor = ob0.a.current.b,
            primaryTextColor = ob0.a.current.a,
            secondaryColor = ob0.a.current.s,
            secondaryTextColor = ob0.a.current.r,
            buttons = lu4.h0(
                listOf(
                    CarouselButtonState(
                        text = "Action",
                        isEnabled = true,
                        onClick = remember { {} },
                        isLoading = false,
                    ),
                ),
            ),
        )
    }
}
