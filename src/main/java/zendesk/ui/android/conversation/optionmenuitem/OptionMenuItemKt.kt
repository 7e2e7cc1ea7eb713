/*
 * Draws one tappable options-menu row: a tinted icon, a fixed gap and a text label, laid out side
 * by side and centred vertically. The caller supplies the label, the colours, the icon drawable
 * and the click action. Spacing, icon size and text metrics come from dimension resources. A
 * preview renders one row inside the app theme.
 */
package zendesk.ui.android.conversation.optionmenuitem

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import unnamed.ab0
import unnamed.ob0
import unnamed.ql1
import zendesk.ui.android.R
import zendesk.ui.android.compose.theme.UiComposeAndroidTheme
import zendesk.ui.android.compose.utils.PreviewThemes

@Composable
internal fun OptionMenuItem(
    text: String,
    textColor: Color,
    iconRes: Int,
    iconTint: Color,
    rippleColor: Color,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The icon grows with the user's font scale.
    val iconSize =
        dimensionResource(id = R.dimen.zuia_option_menu_item_icon_size) * LocalConfiguration.current.fontScale
    // The caller's modifier comes first, so anything it adds wraps outside the full width.
    // Clickable sits before padding, so the ripple and the touch area cover the padded space too.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(color = rippleColor),
                onClick = onClick
            )
            .padding(
                horizontal = dimensionResource(R.dimen.zuia_horizontal_spacing_medium),
                vertical = dimensionResource(R.dimen.zuia_vertical_spacing_large)
            )
            .testTag("OptionMenuItemTestTag")
            .semantics {
                // Accessibility services announce the whole row as one button, with the label as
                // its spoken name.
                role = Role.Button
                contentDescription = text
            },
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon has a null description so screen readers don't repeat the row's label. Its size
        // scales with font size: for example, a 24dp resource at font scale 1.3 gives 31.2dp.
        Icon(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier.size(
                iconSize
            ),
            tint = iconTint
        )
        // The gap reuses the horizontal padding dimension, so it matches the row's side insets.
        Spacer(modifier = Modifier.size(dimensionResource(R.dimen.zuia_horizontal_spacing_medium)))
        // Each dimension's dp number is reused as sp, so a 16dp resource becomes 16sp. The text
        // then scales with the user's font size, as the icon does.
        Text(
            text = text,
            color = textColor,
            style = TextStyle.Default.copy(
                fontSize = dimensionResource(R.dimen.zuia_option_menu_item_text_size).value.sp,
                fontWeight = ql1.p,
                letterSpacing = dimensionResource(R.dimen.zuia_option_menu_item_letter_spacing).value.sp,
                lineHeight = dimensionResource(R.dimen.zuia_option_menu_item_line_height).value.sp
            )
        )
    }
}

@PreviewThemes
@Composable
private fun OptionMenuItemPreview() {
    UiComposeAndroidTheme {
        Surface {
            // The preview gives text and icon the same colour and an empty click handler.
            OptionMenuItem(
                text = stringResource(R.string.zuia_options_menu_download_transcript_label),
                textColor = ab0.f,
                iconRes = R.drawable.zuia_ic_download_transcript,
                iconTint = ab0.f,
                rippleColor = ob0.a.current.o,
                onClick = {}
            )
        }
    }
}
