/*
 * Holds the text, flags and click handler for one ButtonContainer button.
 */
package zendesk.ui.android.conversation.carousel

data class CarouselButtonState(
    val text: String,
    val isEnabled: Boolean,
    val onClick: () -> Unit,
    val isLoading: Boolean = false,
)
