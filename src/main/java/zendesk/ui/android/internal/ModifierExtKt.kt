/*
 * Adds tap and long-press handling to message text. A long press calls onLongClick. A tap, once a
 * text layout exists, is shifted by the small spacing padding and turned into an offset whose link
 * annotation goes to debouncedOnClick.
 */
package zendesk.ui.android.internal

import android.content.Context
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import unnamed.AnnotatedString
import unnamed.GestureDetectors
import unnamed.Modifier
import unnamed.PointerInputElement
import unnamed.TextLayout
import unnamed.ValueWrapper
import zendesk.core.ui.android.internal.composable.richtext.annotatedString.LinkAnnotation
import zendesk.ui.android.R

/**
 * Checks EMAIL annotations first, then URL, then PHONE, taking the first match at that exact
 * offset, so email wins where ranges overlap. With no match it falls back to None built from
 * annotatedString.p.
 */
private fun getLinkAnnotationAtOffset(annotatedString: AnnotatedString, offset: Int): LinkAnnotation = annotatedString
    .b(offset, offset, "EMAIL")
    .firstOrNull()
    ?.let {
        LinkAnnotation.Email(it.a as String)
    }
    ?: annotatedString
        .b(offset, offset, "URL")
        .firstOrNull()
        ?.let {
            LinkAnnotation.Url(it.a as String)
        }
    ?: annotatedString
        .b(offset, offset, "PHONE")
        .firstOrNull()
        ?.let {
            LinkAnnotation.Phone(it.a as String)
        }
    ?: LinkAnnotation.None(
        annotatedString.p
    )

fun Modifier.messageTextGesture(
    context: Context,
    annotatedString: AnnotatedString,
    onLongClick: () -> Unit,
    debouncedOnClick: (LinkAnnotation) -> Unit,
    layoutResultProvider: () -> TextLayout?
): Modifier {
    // If layoutResultProvider returns null, the tap is dropped and debouncedOnClick is not called.
    val gestureHandler = PointerInputEventHandler {
        GestureDetectors.detectTapGestures(
            pointerInputScope = this,
            onLongPress = { onLongClick() },
            onTap = { position ->
                layoutResultProvider()?.let { textLayout ->
                    val paddingLeft = context.resources.getDimensionPixelSize(R.dimen.zuia_spacing_small)
                    // Both axes subtract the same spacing, so with 16px a tap at (40, 30) becomes
                    // (24, 14).
                    val paddingTop = context.resources.getDimensionPixelSize(R.dimen.zuia_spacing_small)
                    // The tap position packs x in the high 32 bits and y in the low 32 bits.
                    val offsetPosition = ValueWrapper.a(
                        Float.fromBits((position.a shr 32).toInt()) - paddingLeft,
                        Float.fromBits((position.a and 0xffffffffL).toInt()) - paddingTop
                    )
                    // The value textLayout.b.g gives for the shifted point is the offset used for
                    // the lookup.
                    debouncedOnClick(
                        getLinkAnnotationAtOffset(annotatedString, textLayout.b.g(offsetPosition))
                    )
                }
            }
        )
    }
    return then(PointerInputElement(annotatedString, onLongClick, gestureHandler, 4))
}
