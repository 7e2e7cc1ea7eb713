/*
 * Renders ButtonContainer with three buttons, where "Action 1" and "Action 2" are enabled and
 * "Action 3" is disabled. The colours are read through ob0.a.current, and the list is passed
 * through lu4.h0.
 */
package zendesk.ui.android.conversation.carousel

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import unnamed.lu4
import unnamed.ob0

internal object CarouselCellThreeButtonsPreview {

    @Composable
    fun Content() {
        // isLoading is set to false on every button, so the third button's disabled flag is the
        // only state that differs within the row.
        ButtonContainer(
            primaryColor = ob0.a.current.b,
            primaryTextColor = ob0.a.current.a,
            secondaryColor = ob0.a.current.s,
            secondaryTextColor = ob0.a.current.r,
            buttons = lu4.h0(
                listOf(
                    CarouselButtonState(
                        text = "Action 1",
                        isEnabled = true,
                        onClick = remember { {} },
                        isLoading = false,
                    ),
                    CarouselButtonState(
                        text = "Action 2",
                        isEnabled = true,
                        onClick = remember { {} },
                        isLoading = false,
                    ),
                    CarouselButtonState(
                        text = "Action 3",
                        isEnabled = false,
                        onClick = remember { {} },
                        isLoading = false,
                    ),
                ),
            ),
        )
    }
}
