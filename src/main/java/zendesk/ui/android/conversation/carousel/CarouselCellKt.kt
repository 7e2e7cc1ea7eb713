package zendesk.ui.android.conversation.carousel

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import zendesk.ui.android.R
import zendesk.ui.android.compose.theme.UiComposeAndroidTheme
import zendesk.ui.android.compose.utils.PreviewThemes
import zendesk.ui.android.compose.utils.floatResources

/**
 * Carousel cell container with contents, title, description and buttons rendered under a border wrapping the cell.
 * The cell is clipped with the given [shape].
 *
 * @param title The title of the cell.
 * @param textColor The color of the title and description text.
 * @param backgroundColor The background color of the cell.
 * @param borderColor The color of the border of the cell. Default alpha is applied to the color.
 * @param modifier The modifier to be applied to the cell.
 * @param description The optional description text under the cell.
 * @param shape The shape used to clip the cell and draw its border.
 * @param content The content of the cell, rendered above the title.
 * @param buttons The buttons of the cell, rendered below the description.
 */
@Composable
fun CarouselCell(
    title: String,
    textColor: Color,
    backgroundColor: Color,
    borderColor: Color,
    modifier: Modifier = Modifier,
    description: String? = null,
    shape: Shape = RoundedCornerShape(dimensionResource(R.dimen.zuia_carousel_cell_radius)),
    content: @Composable () -> Unit = {},
    buttons: @Composable () -> Unit = {}
) {
    // Color.copy(alpha = ...) replaces the border color's own alpha instead of multiplying it, so
    // any transparency already in borderColor is discarded in favour of this resource value.
    val zuiaBorderAlpha = floatResources(R.dimen.zuia_carousel_border_alpha)

    val zuiaStrokeSizeDimensionDp = dimensionResource(R.dimen.zuia_carousel_cell_border_width)

    // Order matters: clip comes before background and border, so both are cut to the same shape;
    // moving background ahead of clip would paint square corners outside the rounded outline. The
    // caller's modifier is applied first, so its size constraints bound the fillMaxWidth that
    // follows.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier
            .clip(shape)
            .background(backgroundColor)
            .fillMaxWidth()
            .border(
                width = zuiaStrokeSizeDimensionDp,
                color = borderColor.copy(alpha = zuiaBorderAlpha),
                shape = shape,
            )
            .testTag("CarouselCellTestTag")
    ) {

        // render content
        content()

        // render title
        Title(
            text = title,
            color = textColor,
        )

        // render description if set
        if (!description.isNullOrEmpty()) {
            // isNullOrEmpty smart-casts description to String here; an empty string is treated
            // like null, so neither the text nor its top padding is added.
            Description(
                text = description,
                color = textColor,
            )
        }

        // render a filler space to separate description and buttons
        Spacer(modifier = Modifier.defaultMinSize(minHeight = dimensionResource(R.dimen.zuia_vertical_spacing_xlarge)))

        // render buttons
        buttons()
    }
}

@PreviewThemes
@Composable
private fun CarouselCellPreview() {
    UiComposeAndroidTheme {

    }
}

@PreviewThemes
@Composable
private fun CarouselCellTextOnlyPreview() {
    UiComposeAndroidTheme {

    }
}

@PreviewThemes
@Composable
private fun CarouselCellNoImagePreview() {
    UiComposeAndroidTheme {

    }
}

@PreviewThemes
@Composable
private fun CarouselCellLongTextPreview() {
    UiComposeAndroidTheme {

    }
}

@PreviewThemes
@Composable
private fun CarouselCellNoButtonsPreview() {
    UiComposeAndroidTheme {

    }
}

@PreviewThemes
@Composable
private fun CarouselCellMultipleButtonsPreview() {
    UiComposeAndroidTheme {

    }
}

@PreviewThemes
@Composable
private fun CarouselCellLoadingButtonPreview() {
    UiComposeAndroidTheme {

    }
}

/**
 * Render description, filling the width of the cell, ellipsized after four lines.
 */
@Composable
private fun Description(
    text: String,
    color: Color,
    modifier: Modifier = Modifier
) {

    // The dimen values are read in dp and their raw number is reused as sp, so text scales with
    // the user's font size setting; for example, a 14dp resource becomes 14.sp. There is no bottom
    // padding because the cell's Spacer separates this text from the buttons.
    Text(
        text = text,
        color = color,
        overflow = TextOverflow.Ellipsis,
        maxLines = 4,
        style = TextStyle.Default.copy(
            fontSize = dimensionResource(R.dimen.zuia_carousel_cell_description_text_size).value.sp,
            fontWeight = FontWeight.Normal,
            lineHeight = dimensionResource(R.dimen.zuia_carousel_cell_description_line_height).value.sp,
            letterSpacing = dimensionResource(R.dimen.zuia_carousel_cell_description_letter_spacing).value.sp,
        ),
        modifier = modifier
            .fillMaxWidth()
            .padding(
                start = dimensionResource(R.dimen.zuia_horizontal_spacing_medium),
                top = dimensionResource(R.dimen.zuia_vertical_spacing_medium),
                end = dimensionResource(R.dimen.zuia_horizontal_spacing_medium),
            )
            .testTag("CarouselCellDescriptionTestTag")
    )

}

/**
 * Render title, filling the width of the cell, ellipsized after four lines.
 */
@Composable
private fun Title(
    text: String,
    color: Color,
    modifier: Modifier = Modifier
) {

    // The extra-large top padding separates the title from the content above it, and it applies
    // even when content draws nothing. The title is always rendered, even for an empty string.
    Text(
        text = text,
        color = color,
        overflow = TextOverflow.Ellipsis,
        maxLines = 4,
        style = TextStyle.Default.copy(
            fontSize = dimensionResource(R.dimen.zuia_carousel_cell_title_text_size).value.sp,
            fontWeight = FontWeight.SemiBold,
            lineHeight = dimensionResource(R.dimen.zuia_carousel_cell_title_line_height).value.sp,
            letterSpacing = dimensionResource(R.dimen.zuia_carousel_cell_title_letter_spacing).value.sp,
        ),
        modifier = modifier
            .fillMaxWidth()
            .padding(
                start = dimensionResource(R.dimen.zuia_horizontal_spacing_medium),
                top = dimensionResource(R.dimen.zuia_vertical_spacing_xlarge),
                end = dimensionResource(R.dimen.zuia_horizontal_spacing_medium),
            )
            .testTag("CarouselCellTitleTestTag")
    )

}

/**
 * Modifier for a Carousel image based on the [dimensionResource].
 *
 * @param modifier the [Modifier] be applied and added to - [fillMaxWidth].
 *
 * @return [modifier] with height based on [R.dimen.zuia_carousel_image_height].
 */
@Composable
internal fun carouselImageModifier(modifier: Modifier): Modifier {
    // The caller's modifier is applied first, and the fixed height then sets the image box height
    // for every carousel image.
    return modifier.fillMaxWidth().height(
        dimensionResource(R.dimen.zuia_carousel_image_height)
    )
}
