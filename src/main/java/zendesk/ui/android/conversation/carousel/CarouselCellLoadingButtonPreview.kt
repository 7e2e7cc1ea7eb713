/*
 * Renders ButtonContainer with one button labelled "Loading..." that is enabled and also has
 * isLoading true, so the loading state is shown on a button that still accepts clicks.
 */
package zendesk.ui.android.conversation.carousel

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import unnamed.lu4
import unnamed.ob0

internal object CarouselCellLoadingButtonPreview {

    @Composable
    fun Content() {
        // The colours match the other ButtonContainer previews, so the loading flag is the only
        // visible difference from the single-action variant.
        ButtonContainer(
            primaryColor = ob0.a.current.b,
            primaryTextColor = ob0.a.current.a,
            secondaryColor = ob0.a.current.s,
            secondaryTextColor = ob0.a.current.r,
            buttons = lu4.h0(
                listOf(
                    CarouselButtonState(
                        text = "Loading...",
                        isEnabled = true,
                        onClick = remember { {} },
                        isLoading = true,
                    ),
                ),
            ),
        )
    }
}
