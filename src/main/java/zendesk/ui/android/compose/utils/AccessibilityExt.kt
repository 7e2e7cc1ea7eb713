/*
 * Draws a focus outline around content only after the user has pressed a key inside it, so focus
 * gained by touch or by code shows no border. Focus is read from the shared interaction source,
 * and a key handler on the box sets a remembered flag. An effect combines the two into the border
 * state, which picks the border colour.
 */
package zendesk.ui.android.compose.utils

import androidx.compose.foundation.border
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.unit.Dp

@Composable
fun FocusBorder(
    color: Color,
    borderWidth: Dp,
    padding: Dp,
    interactionSource: InteractionSource,
    modifier: Modifier = Modifier,
    shape: Shape = RectangleShape,
    content: @Composable () -> Unit
) {
    // Once any key event reaches the box this stays true for the life of this composition; nothing
    // resets it.
    var hasInteracted by remember { mutableStateOf(false) }
    val isFocused by interactionSource.collectIsFocusedAsState()
    var shouldShowBorder by remember { mutableStateOf(false) }
    // Reruns whenever focus or the flag changes; for example, focused with no key pressed yet
    // leaves the border hidden.
    LaunchedEffect(isFocused, hasInteracted) {
        shouldShowBorder = isFocused && hasInteracted
    }
    val borderColor = if (shouldShowBorder) color else Color.Transparent
    // Padding and border width stay the same whether the border shows or not; only the colour
    // switches to transparent, so the layout does not move when focus changes.
    Box(
        modifier = modifier
            .onKeyEvent {
                hasInteracted = true
                // Returning false leaves the key event unconsumed, so other key handlers still
                // receive it.
                false
            }
            .clip(shape)
            .padding(padding)
            .border(borderWidth, borderColor)
            .indication(interactionSource, null),
        content = { content() },
    )
}
