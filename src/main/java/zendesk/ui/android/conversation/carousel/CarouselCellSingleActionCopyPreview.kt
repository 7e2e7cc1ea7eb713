/*
 * Renders ButtonContainer with one enabled "Action" button whose isLoading is false, and passes
 * the colour values read through ob0.a.current.
 */
package zendesk.ui.android.conversation.carousel

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import unnamed.lu4
import unnamed.ob0

internal object CarouselCellSingleActionCopyPreview {

    @Composable
    fun Content() {
        // The empty onClick is remembered so the same lambda object is passed on every
        // recomposition.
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
