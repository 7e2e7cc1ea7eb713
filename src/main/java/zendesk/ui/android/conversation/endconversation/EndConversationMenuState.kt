/*
 * Holds five optional Int colors for the end-conversation menu, each null unless given; data-class
 * equality compares all five.
 */
package zendesk.ui.android.conversation.endconversation

data class EndConversationMenuState(
    internal val textColor: Int? = null,
    internal val closeButtonColor: Int? = null,
    internal val backgroundColor: Int? = null,
    internal val buttonTextColor: Int? = null,
    internal val buttonBackgroundColor: Int? = null,
)
