/*
 * Renders a vertical stack of action buttons, one for each CarouselButtonState, all sharing one
 * palette of primary and secondary colors. ButtonContainer takes the text, enabled flag, loading
 * flag and click handler from each state and passes them, with the shared colors, to ActionButton.
 * The private previews call it inside UiComposeAndroidTheme with zero, one, two and three buttons,
 * including a disabled and a loading case, so each layout can be checked in the IDE.
 */
package zendesk.ui.android.conversation.carousel

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import zendesk.ui.android.R
import zendesk.ui.android.common.button.ActionButton
import zendesk.ui.android.compose.theme.UiComposeAndroidTheme
import zendesk.ui.android.compose.utils.PreviewThemes

/**
 * The four colors apply to every button alike, and only the text, click handler and flags vary per
 * entry. With the default empty list, the padded full-width Column is still composed but holds no
 * buttons.
 */
@Composable
fun ButtonContainer(
    primaryColor: Color,
    primaryTextColor: Color,
    secondaryColor: Color,
    secondaryTextColor: Color,
    modifier: Modifier = Modifier,
    buttons: List<CarouselButtonState> = emptyList(),
) {
    // The caller's modifier comes first, so its effects (such as the previews' background) cover
    // the padding, and fillMaxWidth and the insets are added after it. No top padding is added.
    // spacedBy puts the xsmall gap only between buttons, so a single button gets no gap and three
    // buttons get two.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                start = dimensionResource(R.dimen.zuia_horizontal_spacing_medium),
                end = dimensionResource(R.dimen.zuia_horizontal_spacing_medium),
                bottom = dimensionResource(R.dimen.zuia_spacing_small),
            ),
        verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.zuia_spacing_xsmall)),
    ) {
        // Buttons are emitted top to bottom in list order. No key is given, so each button is
        // matched across recompositions by its position in the list.
        buttons.forEach { button ->
            ActionButton(
                text = button.text,
                primaryColor = primaryColor,
                primaryTextColor = primaryTextColor,
                secondaryColor = secondaryColor,
                secondaryTextColor = secondaryTextColor,
                onClick = button.onClick,
                isEnabled = button.isEnabled,
                isLoading = button.isLoading,
            )
        }
    }
}

/**
 * Shows an enabled button and a disabled button together.
 */
@PreviewThemes
@Composable
private fun ButtonContainerPreview() {
    UiComposeAndroidTheme {
        ButtonContainer(
            modifier = Modifier.background(Color.Yellow),
            primaryColor = Color.Blue,
            primaryTextColor = Color.White,
            secondaryColor = Color.Transparent,
            secondaryTextColor = Color.Black,
            buttons = listOf(
                CarouselButtonState(
                    text = "Button",
                    isEnabled = true,
                    onClick = {},
                ),
                CarouselButtonState(
                    text = "Disabled Button",
                    isEnabled = false,
                    onClick = {},
                ),
            ),
        )
    }
}

/**
 * The yellow background shows the space the padded column still takes when it has no buttons.
 */
@PreviewThemes
@Composable
private fun ButtonContainerEmptyPreview() {
    UiComposeAndroidTheme {
        ButtonContainer(
            modifier = Modifier.background(Color.Yellow),
            primaryColor = Color.Blue,
            primaryTextColor = Color.White,
            secondaryColor = Color.Transparent,
            secondaryTextColor = Color.Black,
            buttons = listOf(),
        )
    }
}

/**
 * Shows one button, so no spacedBy gap appears.
 */
@PreviewThemes
@Composable
private fun ButtonContainerSingleButtonPreview() {
    UiComposeAndroidTheme {
        ButtonContainer(
            modifier = Modifier.background(Color.Yellow),
            primaryColor = Color.Blue,
            primaryTextColor = Color.White,
            secondaryColor = Color.Transparent,
            secondaryTextColor = Color.Black,
            buttons = listOf(
                CarouselButtonState(
                    text = "Single Button",
                    isEnabled = true,
                    onClick = {},
                ),
            ),
        )
    }
}

/**
 * Pairs a normal button with one whose isLoading is true, using a custom primary color.
 */
@PreviewThemes
@Composable
private fun ButtonContainerLoadingButtonPreview() {
    UiComposeAndroidTheme {
        ButtonContainer(
            modifier = Modifier.background(Color.Yellow),
            primaryColor = Color(0xFF094FED),
            primaryTextColor = Color.White,
            secondaryColor = Color.Transparent,
            secondaryTextColor = Color.Black,
            buttons = listOf(
                CarouselButtonState(
                    text = "Button",
                    isEnabled = true,
                    onClick = {},
                ),
                CarouselButtonState(
                    text = "Loading Button",
                    isEnabled = true,
                    onClick = {},
                    isLoading = true,
                ),
            ),
        )
    }
}

/**
 * Shows three buttons, with a gap between each pair of neighbours.
 */
@PreviewThemes
@Composable
private fun ButtonContainerThreeButtonsPreview() {
    UiComposeAndroidTheme {
        ButtonContainer(
            modifier = Modifier.background(Color.Yellow),
            primaryColor = Color.Blue,
            primaryTextColor = Color.White,
            secondaryColor = Color.Transparent,
            secondaryTextColor = Color.Black,
            buttons = listOf(
                CarouselButtonState(
                    text = "Button 1",
                    isEnabled = true,
                    onClick = {},
                ),
                CarouselButtonState(
                    text = "Button 2",
                    isEnabled = true,
                    onClick = {},
                ),
                CarouselButtonState(
                    text = "Button 3",
                    isEnabled = true,
                    onClick = {},
                ),
            ),
        )
    }
}
