/*
 * Holds a fixed two-item menu list, ending the conversation first and downloading the transcript
 * second, which callers can only read as an immutable list.
 */
package zendesk.ui.android.conversation.optionmenu

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

internal object OptionMenuConstants {
    private val Options = listOf(OptionMenuType.EndConversation, OptionMenuType.DownloadTranscript).toImmutableList()

    val options: ImmutableList<OptionMenuType>
        get() = Options
}
