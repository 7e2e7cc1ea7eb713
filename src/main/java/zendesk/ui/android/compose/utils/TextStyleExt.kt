/*
 * Copies a text style, either with platform font padding turned on or with text direction and
 * alignment fixed by a layout direction.
 */
package zendesk.ui.android.compose.utils

import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.LayoutDirection

fun TextStyle.applyFontPadding(): TextStyle = copy(platformStyle = PlatformTextStyle(includeFontPadding = true))

/**
 * Left and Right are absolute, unlike Start and End; for example, Rtl gives TextDirection.Rtl and
 * TextAlign.Right, so mixed-script text follows the layout direction instead of its own content.
 */
fun TextStyle.applyMixedContentDirectionAndAlignment(layoutDirection: LayoutDirection): TextStyle =
    copy(
        textDirection = if (layoutDirection == LayoutDirection.Ltr) {
            TextDirection.Ltr
        } else {
            TextDirection.Rtl
        },
        textAlign = if (layoutDirection == LayoutDirection.Ltr) {
            TextAlign.Left
        } else {
            TextAlign.Right
        }
    )
