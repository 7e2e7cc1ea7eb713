/*
 * Renders a menu panel: a centred title marked as a heading, then a scrollable list with one row
 * per OptionMenuType. Each row takes its label and icon from that type's resource ids. A tap is
 * reported upward through onOptionMenuClick with the chosen type. The composable keeps no state,
 * so the caller decides which options appear and what each one does. The two previews render it
 * with two options and with one, inside the library theme.
 */
package zendesk.ui.android.conversation.optionmenu

import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import zendesk.ui.android.R
import zendesk.ui.android.compose.theme.UiComposeAndroidTheme
import zendesk.ui.android.compose.utils.PreviewThemes
import zendesk.ui.android.conversation.optionmenuitem.OptionMenuItem

/**
 * Colours are passed in, not read from the theme. optionMenuItemColor tints both the label and the
 * icon of every row, and focusColor becomes the row ripple. With an empty options list, the title
 * and spacer still show but no rows do.
 */
@Composable
public fun OptionMenu(
    options: List<OptionMenuType>,
    titleColor: Color,
    optionMenuItemColor: Color,
    backgroundColor: Color,
    focusColor: Color,
    onOptionMenuClick: (OptionMenuType) -> Unit,
    modifier: Modifier = Modifier
) {
    // Only the top two corners are rounded, and both use the same dimension. The caller's modifier
    // comes first in the chain, so it wraps the background, the full width and the inner padding
    // added here.
    Column(
        modifier = modifier
            .background(
                backgroundColor,
                RoundedCornerShape(
                    topStart = dimensionResource(id = R.dimen.zuia_option_menu_corner_radius),
                    topEnd = dimensionResource(id = R.dimen.zuia_option_menu_corner_radius)
                )
            )
            .fillMaxWidth()
            .padding(
                top = dimensionResource(id = R.dimen.zuia_vertical_spacing_large),
                bottom = dimensionResource(id = R.dimen.zuia_vertical_spacing_xlarge)
            ).testTag("OptionMenuTestTag"),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Padding comes last in the chain, so the focusable, tagged heading node includes its
        // vertical padding. Each dimension is converted by taking its numeric value as sp, so a
        // 17dp resource becomes 17sp and follows the user's font scale.
        Text(
            modifier =
                Modifier
                    .focusable()
                    .fillMaxWidth()
                    .semantics {
                        // Marks the title as a heading so accessibility services can jump to it.
                        heading()
                    }.testTag("OptionMenuTitleTestTag")
                    .padding(vertical = dimensionResource(id = R.dimen.zuia_vertical_spacing_large)),
            text = stringResource(id = R.string.zuia_options_menu_bottom_sheet_title),
            color = titleColor,
            textAlign = TextAlign.Center,
            style =
                TextStyle(
                    fontSize =
                        dimensionResource(
                            id = R.dimen.zuia_option_menu_title_text_size
                        ).value.sp,
                    lineHeight =
                        dimensionResource(
                            id = R.dimen.zuia_option_menu_title_line_height
                        ).value.sp,
                    letterSpacing =
                        dimensionResource(
                            id = R.dimen.zuia_option_menu_title_letter_spacing
                        ).value.sp,
                    fontWeight = FontWeight.SemiBold
                )
        )
        // Puts extra space between the title and the list, apart from the spacing between items.
        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.zuia_option_menu_item_padding_vertical)))
        // spacedBy puts the large spacing only between rows, not before the first or after the
        // last.
        LazyColumn(
            modifier = Modifier.fillMaxWidth().testTag("OptionMenuListTestTag"),
            verticalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.zuia_vertical_spacing_large))
        ) {
            // No key is given, so each row is identified by its position in options.
            items(options.size) { index ->
                val option = options[index]
                // The lambda captures this row's option, so the callback receives the tapped type
                // itself.
                OptionMenuItem(
                    text = stringResource(id = option.textResId),
                    textColor = optionMenuItemColor,
                    iconRes = option.iconResId,
                    iconTint = optionMenuItemColor,
                    rippleColor = focusColor,
                    onClick = { onOptionMenuClick(option) }
                )
            }
        }
    }
}

/**
 * Preview showing both option types together.
 */
@PreviewThemes
@Composable
private fun OptionMenuMultipleOptionsPreview() {
    UiComposeAndroidTheme {
        Row(
            modifier = Modifier.padding(4.dp),
            horizontalArrangement = Arrangement.Center
        ) {
            OptionMenu(
                options = listOf(
                    OptionMenuType.EndConversation,
                    OptionMenuType.DownloadTranscript
                ),
                titleColor = Color.Gray,
                optionMenuItemColor = Color.Black,
                backgroundColor = Color.White,
                focusColor = Color.Blue,
                onOptionMenuClick = { _ -> }
            )
        }
    }
}

/**
 * Preview with one option, so no spacing between items is drawn.
 */
@PreviewThemes
@Composable
private fun OptionMenuSingleOptionMenuItemPreview() {
    UiComposeAndroidTheme {
        Row(
            modifier = Modifier.padding(4.dp),
            horizontalArrangement = Arrangement.Center
        ) {
            OptionMenu(
                options = listOf(OptionMenuType.EndConversation),
                titleColor = Color.Gray,
                optionMenuItemColor = Color.Black,
                backgroundColor = Color.White,
                focusColor = Color.Blue,
                onOptionMenuClick = { _ -> }
            )
        }
    }
}
