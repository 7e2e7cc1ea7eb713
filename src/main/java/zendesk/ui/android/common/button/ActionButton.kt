/*
 * Renders a full-width Material 3 button whose body is either a single styled text label or, while
 * loading, a looping animated vector drawable tinted in the label color. ActionButton maps its
 * four colors onto ButtonColors, takes sizes, padding, line count and typography from resources,
 * and wraps its click callback with debounceOnClick before handing it to Button. LoadingImage
 * drives its animation with a coroutine that flips the target state each second. The private
 * previews render the enabled, long-text, loading and disabled cases inside UiComposeAndroidTheme.
 */
package zendesk.ui.android.common.button

import androidx.compose.animation.graphics.ExperimentalAnimationGraphicsApi
import androidx.compose.animation.graphics.res.animatedVectorResource
import androidx.compose.animation.graphics.res.rememberAnimatedVectorPainter
import androidx.compose.animation.graphics.vector.AnimatedImageVector
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.integerResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import zendesk.core.ui.android.internal.composable.common.debounceOnClick
import zendesk.ui.android.R
import zendesk.ui.android.compose.theme.UiComposeAndroidTheme
import zendesk.ui.android.compose.utils.PreviewThemes

/**
 * Generic action button composable.
 *
 * @param modifier Modifier to be applied to the layout.
 * @param text The text to be displayed inside the button.
 * @param enabled Denotes whether this button is enabled.
 * @param isLoading Indicates whether a loading indicator should be displayed.
 * @param shape Defines the corner shape of the button.
 * @param textColor The color used for the button's text.
 * @param containerColor The background color of the button.
 * @param contentColor The color used for the button's content when it is disabled.
 * @param disabledContainerColor The background color of the button when it is disabled.
 * @param onClick The callback to be invoked when this component is clicked.
 */
@Composable
public fun ActionButton(
    text: String,
    textColor: Color,
    containerColor: Color,
    contentColor: Color,
    disabledContainerColor: Color,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    isLoading: Boolean = false,
    shape: Shape = RoundedCornerShape(dimensionResource(R.dimen.zuia_carousel_button_corner_size_compose)),
) {
    // fillMaxWidth plus a resource minimum height keep the button's footprint whether it shows
    // text or the smaller loading image. Enabled content uses textColor, while the disabled state
    // uses disabledContainerColor for the background and contentColor for the content.
    Button(
        modifier = modifier.fillMaxWidth().defaultMinSize(
            minHeight = dimensionResource(R.dimen.zuia_button_minHeight)
        ),
        onClick = debounceOnClick(onClick),
        enabled = enabled,
        colors = ButtonColors(
            containerColor = containerColor,
            contentColor = textColor,
            disabledContainerColor = disabledContainerColor,
            disabledContentColor = contentColor
        ),
        shape = shape,
        contentPadding = PaddingValues(
            start = dimensionResource(R.dimen.zuia_horizontal_spacing_medium),
            top = dimensionResource(R.dimen.zuia_spacing_small),
            end = dimensionResource(R.dimen.zuia_horizontal_spacing_medium),
            bottom = dimensionResource(R.dimen.zuia_spacing_small)
        )
    ) {
        // While loading, the label is not composed at all, so text is unused and only the tinted
        // animation appears; enabled alone still decides whether clicks go through.
        if (isLoading) {
            LoadingImage(textColor)
        } else {
            // Text dimensions are read as dp resources and their raw number is reused as sp, so a
            // 14dp resource becomes 14.sp. Long labels wrap up to the resource line count and then
            // end in an ellipsis.
            Text(
                text = text,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = integerResource(R.integer.zuia_button_line_count),
                style = TextStyle(
                    fontSize = dimensionResource(R.dimen.zuia_button_text_size).value.sp,
                    fontWeight = FontWeight.SemiBold,
                    lineHeight = dimensionResource(R.dimen.zuia_button_line_height).value.sp,
                    letterSpacing = dimensionResource(R.dimen.zuia_button_letter_spacing).value.sp,
                )
            )
        }
    }
}

/**
 * Plays the loading animation back and forth by toggling which end state the animated painter
 * targets.
 */
@OptIn(ExperimentalAnimationGraphicsApi::class)
@Composable
private fun LoadingImage(textColor: Color, modifier: Modifier = Modifier) {
    val image = AnimatedImageVector.animatedVectorResource(R.drawable.zuia_animation_loading_juggle)
    // remember keeps the direction across recompositions. Starting at false means the first loop
    // pass sets it to true, so the animation begins running forward at once.
    var atEnd: Boolean by remember { mutableStateOf(false) }
    // Flip the animation direction every second while the effect is active
    LaunchedEffect(key1 = Unit) {
        // Keyed on Unit, the effect starts once when LoadingImage enters composition and is
        // cancelled when it leaves, for example when isLoading turns false, which ends the loop.
        while (isActive) {
            atEnd = !atEnd
            delay(1000L)
        }
    }
    // Each change of atEnd makes the painter animate toward the end or back toward the start, so
    // with the one-second delay the direction alternates: true at 0 ms, false at 1000 ms, true at
    // 2000 ms.
    val painter = rememberAnimatedVectorPainter(image, atEnd)
    val contentDescription = stringResource(R.string.zuia_accessibility_loading_label)
    // The localized loading label describes the image to screen readers, and the tint recolors the
    // drawable to textColor so it matches the label it replaces.
    Image(
        painter = painter,
        contentDescription = contentDescription,
        modifier = modifier.size(
            size = dimensionResource(R.dimen.zuia_end_conversation_menu_end_conversation_loading_animation_size)
        ),
        colorFilter = ColorFilter.tint(color = textColor)
    )
}

/**
 * Baseline preview: enabled and not loading, with the shape passed explicitly even though it
 * equals the default.
 */
@PreviewThemes
@Composable
private fun ActionButtonPreview() {
    UiComposeAndroidTheme {
        ActionButton(
            text = "Accept",
            isLoading = false,
            enabled = true,
            shape = RoundedCornerShape(dimensionResource(R.dimen.zuia_carousel_button_corner_size_compose)),
            textColor = Color(0xFFFFFFFF),
            containerColor = Color(0xFF1F73B7),
            contentColor = Color(0xFF1F73B7),
            disabledContainerColor = Color(0x12000000),
            onClick = {}
        )
    }
}

/**
 * Feeds a long label to show the text wrapping up to the line limit and ending in an ellipsis.
 */
@PreviewThemes
@Composable
private fun ActionButtonLongTextPreview() {
    UiComposeAndroidTheme {
        ActionButton(
            text = "This is very long text to test how the button handles overflow",
            isLoading = false,
            enabled = true,
            shape = RoundedCornerShape(dimensionResource(R.dimen.zuia_carousel_button_corner_size_compose)),
            textColor = Color(0xFFFFFFFF),
            containerColor = Color(0xFF1F73B7),
            contentColor = Color(0xFF1F73B7),
            disabledContainerColor = Color(0x12000000),
            onClick = {}
        )
    }
}

@PreviewThemes
@Composable
private fun ActionButtonLoadingPreview() {
    UiComposeAndroidTheme {
        // The repeated text is never drawn because isLoading is true, so only the animation shows.
        ActionButton(
            text = "Accept".repeat(4),
            isLoading = true,
            enabled = true,
            shape = RoundedCornerShape(dimensionResource(R.dimen.zuia_carousel_button_corner_size_compose)),
            textColor = Color(0xFFFFFFFF),
            containerColor = Color(0xFF1F73B7),
            contentColor = Color(0xFF1F73B7),
            disabledContainerColor = Color(0x12000000),
            onClick = {}
        )
    }
}

/**
 * Disabled preview: the button draws disabledContainerColor behind the label, and the label uses
 * contentColor rather than textColor.
 */
@PreviewThemes
@Composable
private fun ActionButtonDisabledPreview() {
    UiComposeAndroidTheme {
        ActionButton(
            text = "Accept",
            isLoading = false,
            enabled = false,
            shape = RoundedCornerShape(dimensionResource(R.dimen.zuia_carousel_button_corner_size_compose)),
            textColor = Color(0xFFFFFFFF),
            containerColor = Color(0xFF1F73B7),
            contentColor = Color(0xFF1F73B7),
            disabledContainerColor = Color(0x12000000),
            onClick = {}
        )
    }
}
