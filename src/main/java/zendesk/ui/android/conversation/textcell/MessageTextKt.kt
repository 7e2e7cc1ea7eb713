/*
 * Renders a chat message string as formatted Compose text with tappable links, an optional border,
 * focus reporting and accessibility support. The raw string passes through
 * generateFormattedTextResult, which yields an annotated string plus link counts. The annotated
 * string drives both the visible Text and the custom accessibility actions, while the counts pick
 * the spoken description. Each layout pass stores its TextLayoutResult in remembered state, which
 * the gesture modifier reads lazily through a lambda. Three previews cover plain, bold and rich
 * HTML input.
 */
package zendesk.ui.android.conversation.textcell

import android.annotation.SuppressLint
import android.content.Context
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import zendesk.core.ui.android.internal.composable.common.debounceOnClick
import zendesk.core.ui.android.internal.composable.richtext.annotatedString.FormattedTextResult
import zendesk.core.ui.android.internal.composable.richtext.annotatedString.LinkAnnotation
import zendesk.core.ui.android.internal.composable.richtext.annotatedString.Links
import zendesk.core.ui.android.internal.composable.richtext.annotatedString.generateFormattedTextResult
import zendesk.ui.android.R
import zendesk.ui.android.compose.theme.UiComposeAndroidTheme
import zendesk.ui.android.compose.utils.PreviewThemes
import zendesk.ui.android.compose.utils.applyFontPadding
import zendesk.ui.android.internal.messageTextGesture

/**
 * minWidth and maxWidth only reach the formatter, not the Text layout. Gesture taps go through a
 * debounced onClick, but accessibility actions call the undebounced onClick directly.
 */
@Composable
internal fun MessageText(
    text: String,
    contentDescription: String,
    textColor: Color,
    linkColor: Color,
    isAiGenerated: Boolean,
    hasBorder: Boolean,
    onFocusChanged: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    minWidth: Int? = null,
    maxWidth: Int? = null,
    textStyle: TextStyle = TextStyle.Default,
    softWrap: Boolean = true,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    onClick: (LinkAnnotation) -> Unit = {},
    onLongClick: () -> Unit = {},
) {
    val localContext = LocalContext.current
    // Without a border an invisible zero-width stroke is used
    val borderStroke = if (hasBorder) {
        // The visible stroke takes its width from a dimension resource and reuses textColor, so
        // the border always matches the text colour.
        BorderStroke(dimensionResource(R.dimen.zuia_inner_stroke_width), textColor)
    } else {
        BorderStroke(0.dp, Color.Transparent)
    }
    val formattedTextResult: FormattedTextResult = text.generateFormattedTextResult(
        contentDescription,
        textColor,
        linkColor,
        minWidth,
        maxWidth,
    )
    val annotatedString = formattedTextResult.annotatedString
    val links = formattedTextResult.links
    // Actions are rebuilt on every recomposition from the current annotated string, so they always
    // match the links being shown.
    val customAccessibilityActions = createCustomAccessibilityActions(
        annotatedString,
        onClick,
    )

    // Holds the latest layout; it stays null until the first layout pass finishes and survives
    // recomposition because it is remembered.
    val textLayoutData: MutableState<TextLayoutResult?> = remember { mutableStateOf(null) }

    val debouncedOnClick = debounceOnClick(onClick)

    // The trailing lambda reads textLayoutData at gesture time rather than capturing a value now,
    // so a gesture always sees the newest layout.
    val attachedModifier = Modifier
        .messageTextGesture(
            localContext,
            annotatedString,
            onLongClick,
            debouncedOnClick,
        ) { textLayoutData.value }

    // onFocusChanged sits before focusable so it observes that node's focus. Padding comes after
    // border and the gesture modifier, so the border encloses the padded area and that area also
    // takes gestures.
    Text(
        modifier = modifier
            .semantics {
                // The description is built from the raw input string, not the annotated string,
                // and is recomputed when semantics are refreshed.
                this.contentDescription = provideContentDescription(text, links, isAiGenerated, localContext)
                this.customActions = customAccessibilityActions
            }
            .onFocusChanged { onFocusChanged(it.isFocused) }
            .focusable()
            .border(borderStroke)
            .then(attachedModifier)
            .padding(
                horizontal = dimensionResource(R.dimen.zuia_horizontal_message_padding),
                vertical = dimensionResource(R.dimen.zuia_vertical_message_padding),
            )
            .testTag("MessageTextTestTag"),
        text = annotatedString,
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines,
        style = textStyle.applyFontPadding(),
        onTextLayout = {
            textLayoutData.value = it
        },
    )
}

@PreviewThemes
@Composable
private fun PreviewInboundMessageText() {
    UiComposeAndroidTheme {
        MessageText(
            text = "Message text",
            contentDescription = "",
            hasBorder = false,
            textColor = Color.Black,
            linkColor = Color.Blue,
            onFocusChanged = {},
            onClick = {},
            isAiGenerated = false,
        )
    }
}

@PreviewThemes
@Composable
private fun PreviewOutboundMessageText() {
    UiComposeAndroidTheme {
        MessageText(
            text = "Message text. <b>Message text</b>",
            contentDescription = "",
            isAiGenerated = false,
            hasBorder = false,
            textColor = Color.Black,
            linkColor = Color.Blue,
            onFocusChanged = {},
            onClick = {},
        )
    }
}

@PreviewThemes
@Composable
private fun PreviewOutboundRichTextMessageText() {
    UiComposeAndroidTheme {
        MessageText(
            text = "<b>Long text aligned right, I should wrap a couple of times and not use the available" +
                " space. Also, I should have retain the original font weight.</b>\n" +
                "Here's a list of fruits:</p>\n" +
                "<ul>\n" +
                "<li> 🍓 Strawberry</li>\n" +
                "<li> 🍒 Cherry</li>\n" +
                "<li> 🍍Pineapple</li>\n" +
                "</ul>\n" +
                "<p>Visit us at <a href=\"https://example.com\">https://example.com</a></p>",
            contentDescription = "",
            isAiGenerated = false,
            hasBorder = false,
            textColor = Color.Black,
            linkColor = Color.Blue,
            onFocusChanged = {},
            onClick = {},
        )
    }
}

/**
 * Runs the URL, EMAIL and PHONE tags in that order, so actions are grouped by type rather than by
 * position in the text. Each annotation over the whole text becomes one action. Its label is the
 * annotated substring, and it wraps the annotation's item in the matching LinkAnnotation
 * constructor. For example, a PHONE annotation spanning 5 to 8 in "Call 555" gives the label "555"
 * and calls onClick with LinkAnnotation.Phone of that item. Each action reports true to signal it
 * was handled.
 */
private fun createCustomAccessibilityActions(annotatedString: AnnotatedString, onClick: (LinkAnnotation) -> Any): List<CustomAccessibilityAction> {
    val tagToAnnotations = listOf(
        "URL" to LinkAnnotation::Url,
        "EMAIL" to LinkAnnotation::Email,
        "PHONE" to LinkAnnotation::Phone,
    )
    return tagToAnnotations.flatMap { (tag, type) ->
        annotatedString.getStringAnnotations(tag = tag, start = 0, end = annotatedString.text.length).map {
            CustomAccessibilityAction(
                label = annotatedString.text.substring(it.start, it.end),
                action = {
                    onClick(type(it.item))
                    true
                },
            )
        }
    }
}

/**
 * Chooses a localized description template from the link counts, falling back to the plain text
 * when there are no links.
 */
@SuppressLint("StringFormatInvalid")
private fun provideContentDescription(text: String, links: Links, isAiGenerated: Boolean, context: Context): String {
    val contentDescription = when {
        // Any total above one wins first. For example, one URL plus one email sums to 2 and
        // selects the multiple-links string.
        links.urls + links.emails + links.phoneNumbers > 1 -> {
            context.getString(
                R.string.zuia_accessibility_message_text_content_description_multiple_links,
                text,
            )
        }

        // Reaching here means the total is at most one, so a single URL implies no emails or phone
        // numbers.
        links.urls == 1 -> {
            context.getString(
                R.string.zuia_accessibility_message_text_content_description_url_links,
                text,
            )
        }

        links.emails == 1 -> {
            context.getString(
                R.string.zuia_accessibility_message_text_content_description_email_address_links,
                text,
            )
        }

        links.phoneNumbers == 1 -> {
            context.getString(
                R.string.zuia_accessibility_message_text_content_description_phone_number_links,
                text,
            )
        }

        else -> {
            // No links at all, so the message text itself is read unchanged.
            text
        }
    }

    // AI-generated messages get the localized AI notice appended after a period and a space,
    // whichever branch was chosen above.
    return if (isAiGenerated) {
        "$contentDescription. ${context.getString(R.string.zuia_generated_by_ai)}"
    } else {
        contentDescription
    }
}
