/*
 * Draws the panel that asks the user to confirm ending a conversation. It has a close button, a
 * title, a confirmation message and an end-conversation button, and every colour comes from the
 * caller. EndConversationMenu builds the outer column and loads the loading animation once. It
 * then hands the close callback to CloseButton and the loading flags and button callback to
 * EndConversationButton. The private title and subtitle composables share one text-style pattern,
 * where each dimension resource's number is reused as an sp size. The two previews differ only in
 * isLoading.
 */
package zendesk.ui.android.conversation.endconversation

import androidx.compose.animation.graphics.ExperimentalAnimationGraphicsApi
import androidx.compose.animation.graphics.res.animatedVectorResource
import androidx.compose.animation.graphics.res.rememberAnimatedVectorPainter
import androidx.compose.animation.graphics.vector.AnimatedImageVector
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp
import zendesk.ui.android.R
import zendesk.ui.android.compose.theme.UiComposeAndroidTheme
import zendesk.ui.android.compose.utils.FocusBorder
import zendesk.ui.android.compose.utils.PreviewThemes

/**
 * Public entry point. Nothing here ends the conversation: the caller reacts to onButtonClick and
 * onCloseButtonClick. While isLoading is true the button shows an animated image instead of its
 * label, and atEnd picks the state that animation moves toward.
 */
@OptIn(ExperimentalAnimationGraphicsApi::class)
@Composable
fun EndConversationMenu(
    menuTextColor: Color,
    closeButtonColor: Color,
    backgroundColor: Color,
    buttonTextColor: Color,
    buttonBackgroundColor: Color,
    isLoading: Boolean,
    atEnd: Boolean,
    onCloseButtonClick: () -> Unit,
    onButtonClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Read here so the close icon can be scaled by the font scale. For example, a 24dp dimension
    // at font scale 1.5 gives a 36dp icon.
    val configuration = LocalConfiguration.current
    // The close icon follows the user's font scale.
    val iconSize = (dimensionResource(id = R.dimen.zuia_end_conversation_menu_close_button_icon_size) * configuration.fontScale)

    // Loaded at this level and passed down, so it is created even when isLoading is false and the
    // image is never shown.
    val image = AnimatedImageVector.animatedVectorResource(id = R.drawable.zuia_animation_loading_juggle)

    // Only the top corners are rounded. The background comes before the padding in the chain, so
    // it fills the padded area too. The bottom padding is larger than the top one.
    Column(
        modifier = modifier
            .background(
                backgroundColor,
                shape = RoundedCornerShape(
                    topStart = dimensionResource(id = R.dimen.zuia_end_conversation_menu_corner_radius),
                    topEnd = dimensionResource(id = R.dimen.zuia_end_conversation_menu_corner_radius)
                )
            )
            .padding(
                top = dimensionResource(id = R.dimen.zuia_vertical_spacing_large),
                bottom = dimensionResource(id = R.dimen.zuia_vertical_spacing_xxxlarge)
            )
            .testTag("ZUIEndConversationMenuTag")
    ) {
        // Placed above the list and outside it, so the close button stays a separate row at the
        // top.
        CloseButton(
            closeButtonColor = closeButtonColor,
            onCloseButtonClick = onCloseButtonClick,
            iconSize = iconSize
        )

        // spacedBy adds the xlarge gap only between the three items, not before the first or after
        // the last.
        LazyColumn(
            verticalArrangement = Arrangement.spacedBy(
                dimensionResource(id = R.dimen.zuia_vertical_spacing_xlarge)),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            item { EndConversationMenuTitle(menuTextColor) }
            item { EndConversationMenuSubtitle(menuTextColor) }
            // The shared animation and both flags pass straight through; this item holds no state
            // of its own.
            item {
                EndConversationButton(
                    buttonTextColor = buttonTextColor,
                    buttonBackgroundColor = buttonBackgroundColor,
                    image = image,
                    isLoading = isLoading,
                    atEnd = atEnd,
                    onButtonClick = onButtonClick
                )
            }
        }
    }
}

/**
 * Sizes come from the caller for the icon and from resources for the focus border. The interaction
 * source is created here and shared with FocusBorder so both see the same interactions.
 */
@Composable
private fun CloseButton(
    closeButtonColor: Color,
    onCloseButtonClick: () -> Unit,
    iconSize: Dp,
    modifier: Modifier = Modifier
) {
    val focusBorderWidth = dimensionResource(id = R.dimen.zuia_end_conversation_menu_border_width)
    val focusBorderSize = dimensionResource(id = R.dimen.zuia_end_conversation_menu_close_button_size)
    // remember keeps one source across recompositions. A new source on each pass would drop any
    // interaction state FocusBorder was tracking.
    val interactionSource = remember { MutableInteractionSource() }
    // fillMaxWidth, then the horizontal padding, then wrapContentWidth(Alignment.End) pushes the
    // button to the end edge inside the padded full width.
    FocusBorder(
        closeButtonColor,
        focusBorderWidth,
        focusBorderSize,
        interactionSource,
        modifier
            .fillMaxWidth()
            .padding(
                horizontal = dimensionResource(id = R.dimen.zuia_horizontal_spacing_small)
            )
            .wrapContentWidth(Alignment.End),
        PaddingValues(dimensionResource(id = R.dimen.zuia_end_conversation_close_button_focus_border_padding))
    ) {
        // The extra clickable routes its interactions into the shared source and draws no
        // indication of its own. It calls the same callback as onClick.
        IconButton(
            onClick = onCloseButtonClick,
            modifier = Modifier
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = onCloseButtonClick
                )
                .testTag("ZUIEndConversationMenuCloseButtonTag")
        ) {
            // The content description comes from a string resource so screen readers announce the
            // close action. The tint matches the border colour passed to FocusBorder.
            Icon(
                painterResource(id = R.drawable.zuia_ic_cancel),
                stringResource(id = R.string.zuia_end_conversation_close_button_content_description),
                modifier = Modifier
                    .size(iconSize)
                    .testTag("ZUIEndConversationMenuCloseIconTag"),
                tint = closeButtonColor
            )
        }
    }
}

/**
 * Shows the loading state. With atEnd false, the animation is drawn toward its start state.
 */
@PreviewThemes
@Composable
private fun EndConversationMenuLoadingPreview() {
    UiComposeAndroidTheme {
        EndConversationMenu(
            menuTextColor = Color(0xFF2d2f33),
            buttonTextColor = Color(0xFFffffff),
            buttonBackgroundColor = Color(0xFF017a5a),
            closeButtonColor = Color(0xFF03363d),
            backgroundColor = Color(0xFFffffff),
            isLoading = true,
            atEnd = false,
            onButtonClick = { },
            onCloseButtonClick = { }
        )
    }
}

/**
 * Same colours as the loading preview, but with isLoading false, so the text label is shown.
 */
@PreviewThemes
@Composable
private fun EndConversationMenuPreview() {
    UiComposeAndroidTheme {
        EndConversationMenu(
            menuTextColor = Color(0xFF2d2f33),
            buttonTextColor = Color(0xFFffffff),
            buttonBackgroundColor = Color(0xFF017a5a),
            closeButtonColor = Color(0xFF03363d),
            backgroundColor = Color(0xFFffffff),
            isLoading = false,
            atEnd = false,
            onButtonClick = { },
            onCloseButtonClick = { }
        )
    }
}

/**
 * Keeps the full-width shape in both states and swaps only its content. The click callback is not
 * disabled while loading.
 */
@OptIn(ExperimentalAnimationGraphicsApi::class)
@Composable
private fun EndConversationButton(
    buttonTextColor: Color,
    buttonBackgroundColor: Color,
    image: AnimatedImageVector,
    isLoading: Boolean,
    atEnd: Boolean,
    onButtonClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The padding comes after fillMaxWidth and before the button's own background, so the visible
    // button is inset from both side edges.
    Button(
        onClick = onButtonClick,
        modifier = modifier
            .fillMaxWidth()
            .testTag("ZUIEndConversationMenuButtonTag")
            .padding(
                horizontal = dimensionResource(id = R.dimen.zuia_end_conversation_horizontal_spacing_medium)
            ),
        // Unspecified colors fall back to the theme's button colors.
        colors = ButtonDefaults.buttonColors(
            containerColor = buttonBackgroundColor,
            contentColor = buttonTextColor
        ),
    ) {
        // Only this branch reads image and atEnd. In the other branch both values are ignored.
        if (isLoading) {
            // The painter animates whenever atEnd changes between recompositions. The tint reuses
            // buttonTextColor so the animation matches the label colour.
            Image(
                painter = rememberAnimatedVectorPainter(image, atEnd),
                contentDescription = stringResource(id = R.string.zuia_accessibility_loading_label),
                modifier = Modifier.size(
                    dimensionResource(id = R.dimen.zuia_end_conversation_menu_end_conversation_loading_animation_size)),
                colorFilter = ColorFilter.tint(buttonTextColor)
            )
        } else {
            // Each dimension's number is reused as sp, so a 16dp resource becomes 16.sp and scales
            // with the user's font size.
            Text(
                text = stringResource(id = R.string.zuia_end_conversation_button_label),
                color = buttonTextColor,
                textAlign = TextAlign.Center,
                style = TextStyle(
                    fontSize = dimensionResource(
                        R.dimen.zuia_end_conversation_menu_text_size
                    ).value.sp,
                    lineHeight = dimensionResource(
                        R.dimen.zuia_end_conversation_menu_text_line_height
                    ).value.sp,
                    letterSpacing = dimensionResource(
                        R.dimen.zuia_end_conversation_menu_text_letter_spacing
                    ).value.sp,
                    fontWeight = FontWeight.Medium
                )
            )
        }
    }
}

/**
 * Uses the same string as the button label, so the heading and the button read alike.
 */
@Composable
private fun EndConversationMenuTitle(
    color: Color,
    modifier: Modifier = Modifier
) {
    // focusable lets keyboard and accessibility focus land on the title. The heading semantics let
    // screen readers jump to it as a heading. The vertical padding adds to the list's spacing.
    Text(
        text = stringResource(id = R.string.zuia_end_conversation_button_label),
        modifier = modifier
            .focusable()
            .semantics { heading() }
            .testTag("ZUIEndConversationMenuTitleTag")
            .padding(vertical = dimensionResource(id = R.dimen.zuia_vertical_spacing_large)),
        color = color,
        textAlign = TextAlign.Center,
        style = TextStyle(
            fontSize = dimensionResource(
                R.dimen.zuia_end_conversation_menu_title_text_size
            ).value.sp,
            lineHeight = dimensionResource(
                R.dimen.zuia_end_conversation_menu_title_line_height
            ).value.sp,
            letterSpacing = dimensionResource(
                R.dimen.zuia_end_conversation_menu_title_letter_spacing
            ).value.sp,
            fontWeight = FontWeight.SemiBold
        )
    )
}

/**
 * Shares the button label's size, line height, letter spacing and weight. Only the string and the
 * padding differ.
 */
@Composable
private fun EndConversationMenuSubtitle(
    color: Color,
    modifier: Modifier = Modifier
) {
    // The horizontal padding uses the same resource as the button's, so the message and button
    // line up at the same side insets.
    Text(
        text = stringResource(id = R.string.zuia_end_conversation_confirmation_message),
        modifier = modifier
            .padding(
                horizontal = dimensionResource(
                    id = R.dimen.zuia_end_conversation_horizontal_spacing_medium
                )
            )
            .testTag("ZUIEndConversationMenuSubtitleTag"),
        color = color,
        textAlign = TextAlign.Center,
        style = TextStyle(
            fontSize = dimensionResource(
                R.dimen.zuia_end_conversation_menu_text_size
            ).value.sp,
            lineHeight = dimensionResource(
                R.dimen.zuia_end_conversation_menu_text_line_height
            ).value.sp,
            letterSpacing = dimensionResource(
                R.dimen.zuia_end_conversation_menu_text_letter_spacing
            ).value.sp,
            fontWeight = FontWeight.Medium
        )
    )
}
