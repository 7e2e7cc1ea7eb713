/*
 * Renders ButtonContainer with a row of three enabled buttons labelled "Action 1" to "Action 3".
 * It uses the same four colour values read through ob0.a.current as the other ButtonContainer
 * previews, with the list wrapped by lu4.h0.
 */
package zendesk.ui.android.conversation.carousel

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import unnamed.lu4
import unnamed.ob0

internal object ButtonContainerThreeActionsPreview {

    /**
     * Each button gets its own remember call, and Compose holds that no-op onClick for the call
     * site, so all three handlers stay the same across recompositions.
     */
    @Composable
    fun Content() {
        // All three buttons are enabled, so this shows the gap repeated across more than two
        // buttons with no disabled styling in the row.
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
                    ),
                    CarouselButtonState(
                        text = "Action 2",
                        isEnabled = true,
                        onClick = remember { {} },
                    ),
                    CarouselButtonState(
                        text = "Action 3",
                        isEnabled = true,
                        onClick = remember { {} },
                    ),
                ),
            ),
        )
    }
}
