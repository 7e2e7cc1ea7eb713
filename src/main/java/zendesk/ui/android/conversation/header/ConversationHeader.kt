package zendesk.ui.android.conversation.header

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.integerResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import zendesk.ui.android.R
import zendesk.ui.android.compose.theme.UiComposeAndroidTheme
import zendesk.ui.android.compose.utils.FocusBorder
import zendesk.ui.android.compose.utils.PreviewThemes
import zendesk.ui.android.compose.utils.adaptiveWindowInsetsPadding
import zendesk.ui.android.compose.utils.applyFontPadding
import zendesk.ui.android.compose.utils.mirror
import zendesk.ui.android.conversation.avatar.Avatar

/**
 * Renders a conversation header, which supports
 * the following UI elements:
 *
 * + Title
 * + Subtitle
 * + Avatar
 * + Custom Action Button
 *
 * @param title the first line of text for the conversation header at the center of the top bar.
 * @param titleColor the color of the title and subtitle.
 * @param backButtonColor the color of the back button.
 * @param backgroundColor the background color of the header.
 * @param onBackButtonClick click listener for the back button.
 * @param modifier the modifier to apply to the header.
 * @param contentDescription the content description for the title, defaults to [title].
 * @param subtitle the second line of text for the conversation header at the center of the top bar.
 * @param avatarUrl the avatar URL of the given entity.
 * @param optionButton it is placed in the avatar's trailing slot.
 */
@Composable
public fun ConversationHeader(
    title: String,
    titleColor: Color,
    backButtonColor: Color,
    backgroundColor: Color,
    onBackButtonClick: () -> Unit,
    modifier: Modifier = Modifier,
    contentDescription: String = title,
    subtitle: String = "",
    avatarUrl: String = "",
    optionButton: (@Composable () -> Unit)? = null
) {
    // The caller's modifier comes first, so it wraps everything below. The background is applied
    // before the window-inset padding, so the inset area is painted in backgroundColor too. The
    // minimum height keeps a title-only header at toolbar height, while still letting a two-line
    // title and subtitle grow it.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .heightIn(min = dimensionResource(R.dimen.zuic_message_toolbar_height))
            .background(backgroundColor)
            .testTag("ConversationHeaderTestTag")
            .adaptiveWindowInsetsPadding(),
        verticalAlignment = Alignment.CenterVertically,
    ) {

        // The back button is always the first element in the row, whatever combination of other
        // slots is shown.
        BackButton(
            modifier = Modifier.testTag("ConversationHeaderBackButtonTestTag"),
            imageVector = ImageVector.vectorResource(R.drawable.zuia_ic_arrow_back),
            buttonColor = backButtonColor,
            onBackButtonClick = onBackButtonClick
        )

        // An empty URL, which is the default, leaves out the avatar entirely. The title then sits
        // directly after the back button.
        if (avatarUrl.isNotEmpty()) {
            Avatar(
                avatarUrl = avatarUrl,
                defaultIcon = R.drawable.zuia_conversation_avatar_default,
                shape = CircleShape
            )
        }

        // weight(1f) gives the text column all the width left over after the back button, avatar
        // and option button. This keeps the option button at the trailing edge and makes long text
        // ellipsize instead of pushing the button out of the row.
        TitleAndSubtitle(
            title = title,
            contentDescription = contentDescription,
            color = titleColor,
            modifier = Modifier.weight(1f),
            subtitle = subtitle
        )

        // With no option button, nothing follows the title, and the weighted title column reaches
        // the end padding of the row.
        optionButton?.invoke()
    }
}

/**
 * The back button of the header, surrounded by a focus border.
 *
 * @param imageVector the icon which will be used on the back button
 * @param buttonColor the color of the back button and its focus border
 * @param onBackButtonClick click listener for the back button
 * @param modifier the modifier to apply to the button
 */
@Composable
private fun BackButton(
    imageVector: ImageVector,
    buttonColor: Color,
    onBackButtonClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // One interaction source is shared by the focus border and the clickable modifier, so focus
    // and press state from the real click target drive the border. It is remembered so that the
    // same instance survives recomposition; a new one on each pass would lose that state.
    val interactionSource = remember { MutableInteractionSource() }
    val backButtonContentDescription = stringResource(R.string.zuia_back_button_accessibility_label)
    FocusBorder(
        borderColor = buttonColor,
        borderWidth = dimensionResource(R.dimen.zuia_conversation_header_border_width),
        size = dimensionResource(R.dimen.zuia_conversation_header_back_button_size),
        interactionSource = interactionSource,
        modifier = modifier,
        padding = PaddingValues(
            start = dimensionResource(R.dimen.zuia_conversation_header_back_button_padding_start),
            top = dimensionResource(R.dimen.zuia_conversation_header_back_button_padding_top),
            end = dimensionResource(R.dimen.zuia_conversation_header_back_button_padding_end),
            bottom = dimensionResource(R.dimen.zuia_conversation_header_back_button_padding_bottom)
        )
    ) {
        // Clicks are handled by the clickable modifier, sharing the focus border's interaction source
        IconButton(
            onClick = onBackButtonClick,
            modifier = Modifier.clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = onBackButtonClick
            ),
            enabled = false
        ) {
            // The explicit tint keeps the icon in buttonColor. Without it, the disabled IconButton
            // would supply its own disabled content color.
            Icon(
                imageVector = imageVector,
                contentDescription = backButtonContentDescription,
                modifier = Modifier.mirror(),
                tint = buttonColor
            )
        }
    }
}

/**
 * The composable responsible for rendering the title and subtitle on
 * the header UI.
 *
 * @param title the first line of text for the conversation header at the center of the top bar.
 * @param contentDescription the content description for the title
 * @param color the color of the title and subtitle
 * @param modifier the modifier to apply to the column
 * @param subtitle the second line of text for the conversation header at the center of the top bar.
 */
@Composable
private fun TitleAndSubtitle(
    title: String,
    contentDescription: String,
    color: Color,
    modifier: Modifier = Modifier,
    subtitle: String = ""
) {
    // Equal start and end spacing separates the text from the back button or avatar on one side,
    // and from the option button on the other.
    Column(
        modifier = modifier.padding(
            start = dimensionResource(R.dimen.zuia_spacing_large),
            end = dimensionResource(R.dimen.zuia_spacing_large)
        )
    ) {
        // dimensionResource returns Dp, and .value.sp reuses the bare number as sp. For example, a
        // 16dp resource becomes 16.sp, so the text follows the user's font scale. The same
        // conversion applies to letter spacing and line height.
        Title(
            text = title,
            color = color,
            style = TextStyle.Default.copy(
                fontSize = dimensionResource(R.dimen.zuia_conversation_header_title_text_size).value.sp,
                fontWeight = FontWeight.SemiBold,
                letterSpacing = dimensionResource(R.dimen.zuia_conversation_header_title_letter_spacing).value.sp,
                lineHeight = dimensionResource(R.dimen.zuia_conversation_header_title_line_height).value.sp
            ).applyFontPadding(),
            modifier = Modifier
                .semantics {
                    // This replaces the spoken text of the title. By default it is the title
                    // itself, but a caller can pass a different label.
                    this.contentDescription = contentDescription
                    // Marks the title as a heading so screen readers can jump to it through
                    // heading navigation.
                    heading()
                }
                .testTag("ConversationHeaderTitleTestTag")
        )
        // An empty subtitle renders nothing. Its bottom padding then disappears as well, and the
        // title is centered alone.
        if (subtitle.isNotEmpty()) {
            // The bottom padding reuses the small bubble radius dimension as spacing below the
            // subtitle.
            SubTitle(
                modifier = Modifier
                    .padding(bottom = dimensionResource(R.dimen.zuia_bubble_radius_small))
                    .testTag("ConversationHeaderSubtitleTestTag"),
                text = subtitle,
                color = color
            )
        }
    }
}

/**
 * The composable responsible for rendering the title on
 * header UI.
 *
 * @param text the main text of the title
 * @param color the color of the text
 * @param style the style of the text
 * @param modifier the modifier to apply to the text
 */
@Composable
private fun Title(
    text: String,
    color: Color,
    style: TextStyle,
    modifier: Modifier = Modifier
) {
    // The line limit comes from an integer resource shared with the subtitle. Text beyond that
    // limit ends in an ellipsis rather than growing the header without bound.
    Text(
        modifier = modifier,
        text = text,
        color = color,
        overflow = TextOverflow.Ellipsis,
        maxLines = integerResource(R.integer.zuia_conversation_header_maximum_line),
        style = style,
    )
}

/**
 * The composable responsible for rendering the subtitle on
 * header UI.
 *
 * @param text the main text of the subtitle
 * @param color the color of the text
 * @param modifier the modifier to apply to the text
 */
@Composable
private fun SubTitle(
    text: String,
    color: Color,
    modifier: Modifier = Modifier
) {
    // This uses the same maximum-line resource as the title, so both lines truncate under one
    // rule. The subtitle uses a medium weight, against the semibold title.
    Text(
        modifier = modifier,
        text = text,
        color = color,
        overflow = TextOverflow.Ellipsis,
        maxLines = integerResource(R.integer.zuia_conversation_header_maximum_line),
        style = TextStyle.Default.copy(
            fontSize = dimensionResource(R.dimen.zuia_conversation_header_subtitle_text_size).value.sp,
            fontWeight = FontWeight.Medium,
            letterSpacing = dimensionResource(R.dimen.zuia_conversation_header_subtitle_letter_spacing).value.sp,
            lineHeight = dimensionResource(R.dimen.zuia_conversation_header_subtitle_line_height).value.sp
        ).applyFontPadding()
    )
}

// Previews

@PreviewThemes
@Composable
private fun ConversationHeaderTitleAvatarBackButtonPreview() {
    UiComposeAndroidTheme {
        // Any non-empty avatarUrl makes the avatar branch render, and this string is enough to
        // show that slot in the preview.
        ConversationHeader(
            title = "Title",
            titleColor = MaterialTheme.colorScheme.onSurface,
            backButtonColor = MaterialTheme.colorScheme.onSurface,
            backgroundColor = MaterialTheme.colorScheme.surface,
            onBackButtonClick = {},
            avatarUrl = "AvatarUrl"
        )
    }
}

@PreviewThemes
@Composable
private fun ConversationHeaderTitleAvatarBackAndOptionButtonPreview() {
    UiComposeAndroidTheme {
        // The option button here reuses the back arrow drawable only to fill the trailing slot.
        // Its end padding keeps it off the row edge.
        ConversationHeader(
            title = "Title",
            titleColor = MaterialTheme.colorScheme.onSurface,
            backButtonColor = MaterialTheme.colorScheme.onSurface,
            backgroundColor = MaterialTheme.colorScheme.surface,
            onBackButtonClick = {},
            avatarUrl = "AvatarUrl",
            optionButton = {
                Icon(
                    modifier = Modifier.padding(
                      end = dimensionResource(R.dimen.zuia_spacing_xMedium)
                    ),
                    imageVector = ImageVector.vectorResource(R.drawable.zuia_ic_arrow_back),
                    tint = MaterialTheme.colorScheme.onSurface,
                    contentDescription = stringResource(R.string.zuia_back_button_accessibility_label)
                )
            }
        )
    }
}

@PreviewThemes
@Composable
private fun ConversationHeaderTitleBackButtonPreview() {
    UiComposeAndroidTheme {
        ConversationHeader(
            title = "Title",
            titleColor = MaterialTheme.colorScheme.onSurface,
            backButtonColor = MaterialTheme.colorScheme.onSurface,
            backgroundColor = MaterialTheme.colorScheme.surface,
            onBackButtonClick = {}
        )
    }
}

@PreviewThemes
@Composable
private fun ConversationHeaderTitleBackAndOptionButtonPreview() {
    UiComposeAndroidTheme {
        ConversationHeader(
            title = "Title",
            titleColor = MaterialTheme.colorScheme.onSurface,
            backButtonColor = MaterialTheme.colorScheme.onSurface,
            backgroundColor = MaterialTheme.colorScheme.surface,
            onBackButtonClick = {},
            optionButton = {
                Icon(
                    modifier = Modifier.padding(
                      end = dimensionResource(R.dimen.zuia_spacing_xMedium)
                    ),
                    imageVector = ImageVector.vectorResource(R.drawable.zuia_ic_arrow_back),
                    tint = MaterialTheme.colorScheme.onSurface,
                    contentDescription = stringResource(R.string.zuia_back_button_accessibility_label)
                )
            }
        )
    }
}

@PreviewThemes
@Composable
private fun ConversationHeaderTitleSubtitleAvatarBackButtonPreview() {
    UiComposeAndroidTheme {
        ConversationHeader(
            title = "Title",
            titleColor = MaterialTheme.colorScheme.onSurface,
            backButtonColor = MaterialTheme.colorScheme.onSurface,
            backgroundColor = MaterialTheme.colorScheme.surface,
            onBackButtonClick = {},
            subtitle = "Subtitle",
            avatarUrl = "AvatarUrl"
        )
    }
}

@PreviewThemes
@Composable
private fun ConversationHeaderTitleSubtitleAvatarBackAndOptionButtonPreview() {
    UiComposeAndroidTheme {
        ConversationHeader(
            title = "Title",
            titleColor = MaterialTheme.colorScheme.onSurface,
            backButtonColor = MaterialTheme.colorScheme.onSurface,
            backgroundColor = MaterialTheme.colorScheme.surface,
            onBackButtonClick = {},
            subtitle = "Subtitle",
            avatarUrl = "AvatarUrl",
            optionButton = {
                Icon(
                  modifier = Modifier.padding(
                    end = dimensionResource(R.dimen.zuia_spacing_xMedium)
                  ),
                    imageVector = ImageVector.vectorResource(R.drawable.zuia_ic_arrow_back),
                    tint = MaterialTheme.colorScheme.onSurface,
                    contentDescription = stringResource(R.string.zuia_back_button_accessibility_label)
                )
            }
        )
    }
}

/**
 * The subtitle without an avatar shows the text column starting right after the back button.
 */
@PreviewThemes
@Composable
private fun ConversationHeaderTitleSubtitlePreview() {
    UiComposeAndroidTheme {
        ConversationHeader(
            title = "Title",
            titleColor = MaterialTheme.colorScheme.onSurface,
            backButtonColor = MaterialTheme.colorScheme.onSurface,
            backgroundColor = MaterialTheme.colorScheme.surface,
            onBackButtonClick = {},
            subtitle = "Subtitle"
        )
    }
}

/**
 * These long title and subtitle strings check that both lines ellipsize within the weighted column
 * while the avatar is present.
 */
@PreviewThemes
@Composable
private fun ConversationHeaderTitleSubtitleTruncatedAvatarBackButtonPreview() {
    UiComposeAndroidTheme {
        ConversationHeader(
            title = "Very very looong title on conversation header",
            titleColor = MaterialTheme.colorScheme.onSurface,
            backButtonColor = MaterialTheme.colorScheme.onSurface,
            backgroundColor = MaterialTheme.colorScheme.surface,
            onBackButtonClick = {},
            subtitle = "Very very looong subtitle on conversation header",
            avatarUrl = "AvatarUrl"
        )
    }
}

/**
 * This is the same truncation case with an option button added, which narrows the space left for
 * the text.
 */
@PreviewThemes
@Composable
private fun ConversationHeaderTitleSubtitleTruncatedAvatarBackAndOptionButtonPreview() {
    UiComposeAndroidTheme {
        ConversationHeader(
            title = "Very very looong title on conversation header",
            titleColor = MaterialTheme.colorScheme.onSurface,
            backButtonColor = MaterialTheme.colorScheme.onSurface,
            backgroundColor = MaterialTheme.colorScheme.surface,
            onBackButtonClick = {},
            subtitle = "Very very looong subtitle on conversation header",
            avatarUrl = "AvatarUrl",
            optionButton = {
                Icon(
                  modifier = Modifier.padding(
                    end = dimensionResource(R.dimen.zuia_spacing_xMedium)
                  ),
                    imageVector = ImageVector.vectorResource(R.drawable.zuia_ic_arrow_back),
                    tint = MaterialTheme.colorScheme.onSurface,
                    contentDescription = stringResource(R.string.zuia_back_button_accessibility_label),
                )
            }
        )
    }
}
