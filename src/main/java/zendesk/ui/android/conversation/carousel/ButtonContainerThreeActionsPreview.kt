package zendesk.ui.android.conversation.carousel

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import unnamed.lu4
import unnamed.ob0

internal object ButtonContainerThreeActionsPreview {

    @Composable
    fun Content() {
        // All three buttons are enabled, so this shows the spaceBetween gap repeated across more
        // than two buttons with no disabled styling in the row.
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
