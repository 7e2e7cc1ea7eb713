package zendesk.ui.android.conversation.carousel

import androidx.compose.runtime.Composable
import unnamed.i94
import unnamed.ob0

internal object CarouselCellEmptyButtonContainerPreview {

    @Composable
    fun Content() {
        // Same as ButtonContainerEmptyPreview; used as the button slot of
        // CarouselCellImageAndEmptyButtonsPreview.
        ButtonContainer(
            horizontalPadding = ob0.a.current.b,
            verticalPadding = ob0.a.current.a,
            spaceBetween = ob0.a.current.s,
            backgroundColor = ob0.a.current.r,
            buttonStates = i94.p,
        )
    }
}
