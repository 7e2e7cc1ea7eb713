/*
 * Draws a compact pill label. One caller-supplied color is used at full strength for the bold
 * text, and with its alpha replaced from resources for a translucent fill and border. All sizes,
 * alphas, the corner radius and the default text come from resources.
 */
package zendesk.ui.android.conversations.cell

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.integerResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import zendesk.ui.android.R
import zendesk.ui.android.compose.theme.UiComposeAndroidTheme
import zendesk.ui.android.compose.utils.PreviewThemes
import zendesk.ui.android.compose.utils.floatResources

/**
 * The default shape reads an integer resource as a dp corner radius. Callers may pass any other
 * Shape.
 */
@Composable
internal fun EndedLabel(
    color: Color,
    modifier: Modifier = Modifier,
    text: String = stringResource(id = R.string.zuia_end_conversation_pill_label),
    shape: Shape = RoundedCornerShape(integerResource(id = R.integer.zuia_ended_label_corner_radius).dp)
) {
    // copy keeps the RGB of color and swaps only the alpha. The fill and border therefore share
    // the text's hue at different opacities.
    val backgroundColor =
        color.copy(alpha = floatResources(id = R.dimen.zuia_ended_label_background_alpha))
    val borderColor =
        color.copy(alpha = floatResources(id = R.dimen.zuia_ended_label_border_alpha))
    // Background and border come before padding, so they cover the whole padded box and the text
    // sits inset within the border. The test tag lets UI tests find the label.
    val onwModifier = modifier
        .wrapContentWidth()
        .background(
            color = backgroundColor,
            shape = shape
        )
        .border(
            width = dimensionResource(id = R.dimen.zuia_ended_label_border_width),
            color = borderColor,
            shape = shape
        )
        .padding(
            horizontal = dimensionResource(id = R.dimen.zuia_ended_label_padding_horizontal),
            vertical = dimensionResource(id = R.dimen.zuia_ended_label_padding_vertical)
        )
        .testTag("ZUIEndedLabelTag")
    // With softWrap off, lines break only at explicit newlines, and text wider than the pill ends
    // in an ellipsis. Each dimension is read as Dp and its number reused as sp, so a 12dp resource
    // gives 12.sp.
    Text(
        text = text,
        modifier = onwModifier,
        color = color,
        overflow = TextOverflow.Ellipsis,
        softWrap = false,
        maxLines = 2,
        style = TextStyle.Default.copy(
            fontSize = dimensionResource(id = R.dimen.zuia_ended_label_text_size).value.sp,
            fontWeight = FontWeight.Bold,
            letterSpacing = dimensionResource(id = R.dimen.zuia_ended_label_letter_spacing).value.sp,
            lineHeight = dimensionResource(id = R.dimen.zuia_ended_label_line_height).value.sp
        )
    )
}

@PreviewThemes
@Composable
private fun EndedLabelThemedPreview() {
    UiComposeAndroidTheme {
        EndedLabel(Color.Black)
    }
}
