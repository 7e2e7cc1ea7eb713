/*
 * Renders ButtonContainer with the colour values from ob0.a.current and i94.p as its buttons
 * argument, in the same call shape as the other ButtonContainer previews.
 */
package zendesk.ui.android.conversation.carousel

import androidx.compose.runtime.Composable
import unnamed.i94
import unnamed.ob0

internal object CarouselCellEmptyButtonContainerPreview {

    @Composable
    fun Content() {
        ButtonContainer(
            primaryColor = ob0.a.current.b,
            primaryTextColor = ob0.a.current.a,
            secondaryColor = ob0.a.current.s,
            secondaryTextColor = ob0.a.current.r,
            buttons = i94.p,
        )
    }
}
