/*
 * Builds a preview OptionMenu that holds only the end-conversation option, coloured from the
 * current ChatTheme colours.
 */
package zendesk.ui.android.conversation.bottomsheet

import androidx.compose.runtime.Composable
import unnamed.ChatTheme
import unnamed.toImmutableList
import zendesk.ui.android.conversation.optionmenu.OptionMenu
import zendesk.ui.android.conversation.optionmenu.OptionMenuType

@Composable
internal fun optionMenuEndConversationPreview() {
    // This one-item list gives the menu a single option.
    val options = listOf(OptionMenuType.EndConversation).toImmutableList()

    // This uses the same colour mapping as optionMenuDownloadAndEndPreview: primary for the three
    // icon colours and secondary for the background. Clicks are ignored.
    OptionMenu(
        options = options,
        iconTintColor = ChatTheme.localColors.current.primary,
        iconBackgroundColor = ChatTheme.localColors.current.primary,
        backgroundColor = ChatTheme.localColors.current.secondary,
        iconColor = ChatTheme.localColors.current.primary,
        onOptionClick = {}
    )
}
