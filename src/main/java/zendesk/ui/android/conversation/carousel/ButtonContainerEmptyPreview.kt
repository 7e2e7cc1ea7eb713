package zendesk.ui.android.conversation.carousel

import androidx.compose.runtime.Composable
import unnamed.i94
import unnamed.ob0

internal object ButtonContainerEmptyPreview {

    @Composable
    fun Content() {
        // Same colour values as the other previews; only buttons differs, taking i94.p.
        ButtonContainer(
            primaryColor = ob0.a.current.b,
            primaryTextColor = ob0.a.current.a,
            secondaryColor = ob0.a.current.s,
            secondaryTextColor = ob0.a.current.r,
            buttons = i94.p,
        )
    }
}
