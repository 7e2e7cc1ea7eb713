package zendesk.ui.android.conversation.carousel

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import unnamed.lu4
import unnamed.ob0

internal object ButtonContainerTwoActionsPreview {

    @Composable
    fun Content() {
        // One enabled and one disabled button under identical padding and spacing, so both visual
        // states can be compared side by side.
        ButtonContainer(
            horizontalPadding = ob0.a.current.b,
            verticalPadding = ob0.a.current.a,
            spaceBetween = ob0.a.current.s,
            backgroundColor = ob0.a.current.r,
            buttonStates = lu4.h0(
                listOf(
                    CarouselButtonState(
                        text = "Action 1",
                        isEnabled = true,
                        onClick = remember { {} },
                    ),
                    CarouselButtonState(
                        text = "Action 2",
                        isEnabled = false,
                        onClick = remember { {} },
                    ),
                ),
            ),
        )
    }
}
