/*
 * Shows a fixed image through the shared Image composable, modified by
 * cs2.a.carouselImageModifier(), for the long-text cell's content slot.
 */
package zendesk.ui.android.conversation.carousel

import androidx.compose.runtime.Composable
import unnamed.cs2
import zendesk.ui.android.common.image.Image

internal object ImagePreviewTwo {

    @Composable
    fun Content() {
        Image(
            url = "https://myrightbird.com/assets/uploads/mybird_meet_the_cockatiel.jpg",
            modifier = cs2.a.carouselImageModifier(),
        )
    }
}
