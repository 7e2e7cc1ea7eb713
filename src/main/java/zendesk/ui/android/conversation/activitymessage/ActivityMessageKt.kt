/*
 * Shows an activity message by passing its text and color straight to the shared NoticeMessage
 * composable, and provides a themed preview of it.
 */
package zendesk.ui.android.conversation.activitymessage

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import zendesk.ui.android.R
import zendesk.ui.android.common.noticemessage.NoticeMessage
import zendesk.ui.android.compose.theme.UiComposeAndroidTheme
import zendesk.ui.android.compose.utils.PreviewThemes

/**
 * Every argument is forwarded unchanged, and the modifier defaults to the plain Modifier so
 * callers can leave it out.
 */
@Composable
internal fun ActivityMessage(text: String, textColor: Color, modifier: Modifier = Modifier) {
    NoticeMessage(
        text = text,
        textColor = textColor,
        modifier = modifier
    )
}

/**
 * The preview draws the message inside the theme and a Surface, with the on-background color
 * resource as the text color.
 */
@PreviewThemes
@Composable
private fun ActivityMessagePreview() = UiComposeAndroidTheme {
    Surface {
        ActivityMessage(
            text = "This is an activity message",
            textColor = colorResource(R.color.colorOnBackground)
        )
    }
}
