/*
 * Defines the fixed set of menu options; each pairs a drawable and a string resource that
 * OptionMenu reads to build its row.
 */
package zendesk.ui.android.conversation.optionmenu

import zendesk.ui.android.R

sealed class OptionMenuType(val iconResId: Int, val textResId: Int) {
    object DownloadTranscript :
        OptionMenuType(
            iconResId = R.drawable.zuia_ic_download_transcript,
            textResId = R.string.zuia_options_menu_download_transcript_label
        )

    object EndConversation :
        OptionMenuType(
            iconResId = R.drawable.zuia_ic_end_conversation,
            textResId = R.string.zuia_end_conversation_button_label
        )
}
