package zendesk.ui.android.conversation.aidisclaimer

import androidx.compose.foundation.Image
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import zendesk.ui.android.R
import zendesk.ui.android.compose.theme.UiComposeAndroidTheme
import zendesk.ui.android.compose.utils.PreviewThemes
import zendesk.ui.android.compose.utils.applyFontPadding
import zendesk.ui.android.compose.utils.floatResources

/**
 * Displays a sparkle icon followed by a disclaimer text.
 *
 * The icon is vertically centered to align with the first line of text,
 * using the measured height of a single line of the text.
 *
 * @param color Text colour.
 * @param iconColor Colour tint for the sparkle icon.
 * @param modifier Modifier applied to the outer row container.
 * @param text The disclaimer text. Defaults to `stringResource(R.string.zuia_generated_by_ai)`.
 * @param textStyle The text style.
 */
@Composable
fun AiDisclaimer(
    color: Color,
    iconColor: Color,
    modifier: Modifier = Modifier,
    text: String = stringResource(R.string.zuia_generated_by_ai),
    textStyle: TextStyle = TextStyle.Default.copy(
        fontSize = 12.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = FontFamily.Default,
        lineHeight = 14.32.sp
    )
) {
    val horizontalMessagePadding = dimensionResource(id = R.dimen.zuia_horizontal_message_padding)
    val verticalMessagePadding = dimensionResource(id = R.dimen.zuia_vertical_message_padding)
    val horizontalSpacingXxsmall =
        dimensionResource(id = R.dimen.zuia_horizontal_spacing_xxsmall)
    val density = LocalDensity.current
    val textMeasurer = rememberTextMeasurer()
    // The raw textStyle goes to the measurement, which applies the padding itself.
    val localTextStyle = textStyle.applyFontPadding()
    // Measurement is remembered per text, style and measurer, so it is not redone on every
    // recomposition.
    val messageHeight by remember(text, textStyle, textMeasurer) {
        derivedStateOf {
            measureMessageHeight(
                textMeasurer = textMeasurer,
                message = text,
                style = textStyle
            )
        }
    }
    // The height is kept in dp here and converted back to px inside the layout block, where the
    // density is available.
    val messageHeightDp = with(density) { messageHeight.toDp() }

    Row(
        modifier = modifier.padding(
            start = horizontalMessagePadding
        )
    ) {
        // The icon uses the same top padding as the Text, so its centring offset starts from the
        // top of the text's first line.
        Image(
            painter = painterResource(id = R.drawable.zuia_ic_ai_sparkles),
            contentDescription = null, // decorative
            modifier = Modifier
                .padding(top = verticalMessagePadding)
                .testTag("AiDisclaimerIconTestTag")
                .layout { measurable, constraints ->
                    // Used to position the Icon relative to the first line of the text
                    val textViewMiddlePadding = messageHeightDp.toPx().toInt() / 2

                    // Measure the layout
                    val placeable = measurable.measure(
                        constraints.copy(
                            minWidth = textViewMiddlePadding
                        )
                    )

                    // Place the icon so it's center with the first line of the text.
                    val y = textViewMiddlePadding - placeable.height / 2
                    // The reported size stays the icon's own size, so the offset does not grow the
                    // Row. y goes negative when the icon is taller than the line: a 14 px line
                    // gives a middle of 7, and a 20 px icon then sits at 7 - 10 = -3.
                    layout(placeable.width, placeable.height) {
                        placeable.placeRelative(0, y)
                    }
                },
            colorFilter = ColorFilter.tint(color = iconColor)
        )

        // This is focusable because the icon has no content description, so the text is the
        // element that carries the disclaimer.
        Text(
            text = text,
            modifier = Modifier
                .focusable()
                .padding(
                    start = horizontalSpacingXxsmall,
                    top = verticalMessagePadding,
                    end = horizontalMessagePadding,
                    bottom = verticalMessagePadding
                ).testTag("AiDisclaimerTextTestTag"),
            color = color,
            style = localTextStyle
        )
    }
}

private fun measureMessageHeight(
    textMeasurer: TextMeasurer,
    message: String,
    style: TextStyle
): Int {
    // The same font padding as the displayed Text is applied, so the measured height matches the
    // rendered line. No width constraint is passed, so the text is not wrapped and a single-line
    // message yields one line height.
    val localTextStyle = style.copy(textAlign = TextAlign.Center).applyFontPadding()
    val layoutResult = textMeasurer.measure(
        text = message,
        style = localTextStyle
    )

    return layoutResult.size.height
}

@PreviewThemes
@Composable
private fun PreviewAiDisclaimer() {
    UiComposeAndroidTheme {
        Surface {
            AiDisclaimer(
                color = MaterialTheme.colorScheme.onBackground.copy(
                    alpha = floatResources(R.integer.zuia_ai_disclaimer_text_alpha)
                ),
                iconColor = MaterialTheme.colorScheme.onBackground.copy(
                    alpha = floatResources(R.integer.zuia_ai_disclaimer_icon_alpha)
                ),
                text = stringResource(R.string.zuia_generated_by_ai)
            )
        }
    }
}
