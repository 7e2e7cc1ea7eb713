/*
 * Shows a conversation information banner by passing text, color and modifier unchanged to the
 * shared NoticeMessage composable, with a themed preview.
 */
package zendesk.ui.android.conversations.informationbanner

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource

import zendesk.ui.android.R
import zendesk.ui.android.common.noticemessage.NoticeMessage
import zendesk.ui.android.compose.theme.UiComposeAndroidTheme
import zendesk.ui.android.compose.utils.PreviewThemes

@Composable
internal fun InformationBanner(
    text: String,
    textColor: Color,
    modifier: Modifier = Modifier
) {
    NoticeMessage(text = text, textColor = textColor, modifier = modifier)
}

@PreviewThemes
@Composable
private fun InformationBannerPreview() {
    UiComposeAndroidTheme {
        // The Surface gives the preview a themed background behind the banner text.
        Surface {
            InformationBanner(
                text = "This is a information banner message",
                textColor = colorResource(id = R.color.colorOnBackground)
            )
        }
    }
}
