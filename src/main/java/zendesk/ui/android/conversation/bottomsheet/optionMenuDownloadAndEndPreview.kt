/*
 * Builds a preview OptionMenu that lists both the download-transcript and end-conversation
 * options, coloured from the current ChatTheme colours.
 */
package zendesk.ui.android.conversation.bottomsheet

import androidx.compose.runtime.Composable
import unnamed.ChatTheme
import unnamed.toImmutableList
import zendesk.ui.android.conversation.optionmenu.OptionMenu
import zendesk.ui.android.conversation.optionmenu.OptionMenuType

@Composable
internal fun optionMenuDownloadAndEndPreview() {
    // The list order is the order handed to OptionMenu: DownloadTranscript first, then
    // EndConversation.
    val options =
        listOf(OptionMenuType.DownloadTranscript, OptionMenuType.EndConversation)
            .toImmutableList()

    // All three icon colours use primary and only the background uses secondary. Because
    // onOptionClick is empty, a click does nothing.
    OptionMenu(
        options = options,
        iconTintColor = ChatTheme.localColors.current.primary,
        iconBackgroundColor = ChatTheme.localColors.current.primary,
        backgroundColor = ChatTheme.localColors.current.secondary,
        iconColor = ChatTheme.localColors.current.primary,
        onOptionClick = {}
    )
}
