/*
 * Draws the conversation header's options button as an icon button showing the more-options
 * drawable, wrapped in FocusBorder. FocusBorder gets the icon color, border width, size, padding
 * and the caller's modifier with a test tag. A single remembered interaction source is passed to
 * both FocusBorder and the inner clickable.
 */
package zendesk.ui.android.conversation.header

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import zendesk.ui.android.R
import zendesk.ui.android.compose.utils.FocusBorder
import zendesk.ui.android.compose.utils.PreviewThemes

/**
 * Padding and contentDescription defaults are read from resources during composition, so they
 * follow the current configuration unless the caller passes its own values.
 */
@Composable
public fun OptionButton(
    iconColor: Color,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    padding: PaddingValues = PaddingValues(
        start = dimensionResource(R.dimen.zuia_conversation_header_option_button_padding_start),
        top = dimensionResource(R.dimen.zuia_conversation_header_option_button_padding_top),
        end = dimensionResource(R.dimen.zuia_conversation_header_option_button_padding_end),
        bottom = dimensionResource(R.dimen.zuia_conversation_header_option_button_padding_bottom),
    ),
    contentDescription: String = stringResource(id = R.string.zuia_options_button_accessibility_label)
) {
    // Shared between the focus border and the clickable so the border reacts to focus/press state
    val interactionSource = remember { MutableInteractionSource() }
    // The test tag is added to the caller's modifier, so it sits on the outer FocusBorder node
    // rather than on the icon.
    FocusBorder(
        iconColor = iconColor,
        borderWidth = dimensionResource(R.dimen.zuia_conversation_header_border_width),
        size = dimensionResource(R.dimen.zuia_conversation_header_option_button_size),
        interactionSource = interactionSource,
        modifier = modifier.testTag("OptionButtonTestTag"),
        padding = padding,
    ) {
        // The added clickable repeats onClick and sets indication to null, so it draws no press
        // effect of its own while reporting interactions to the shared source.
        IconButton(
            onClick = onClick,
            modifier = Modifier.clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = onClick,
            )
        ) {
            // The tint follows iconColor; with Color.Unspecified, as in the preview, no tint is
            // applied and the drawable keeps its own colors.
            Icon(
                painter = painterResource(id = R.drawable.zuia_more_options),
                contentDescription = contentDescription,
                tint = iconColor
            )
        }
    }
}

@Composable
@PreviewThemes
private fun OptionButtonPreview() {
    Surface(
        modifier = Modifier.background(Color.White, RectangleShape),
    ) {
        OptionButton(
            iconColor = Color.Unspecified,
            onClick = {},
        )
    }
}
