/*
 * Draws the splash screen's white full-screen surface with a content slot anchored bottom-centre,
 * and a blue linear progress bar that takes progress on a 0 to 100 scale.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** A full-screen white container. */
@Composable
fun ScreenSurface(content: @Composable () -> Unit) {
    // Content sits at the bottom centre.
    Box(Modifier.fillMaxSize().background(Color.White), contentAlignment = Alignment.BottomCenter) {
        content()
    }
}

/** The splash progress bar; progress runs from 0 to 100. */
@Composable
fun ProgressContent(status: Int, progress: Float) {
    // Progress is scaled to 0..1 and clamped, e.g. 42 becomes 0.42 and 150 becomes 1.
    LinearProgressIndicator(
        progress = (progress / 100f).coerceIn(0f, 1f),
        modifier = Modifier.fillMaxWidth().padding(horizontal = 48.dp, vertical = 96.dp),
        color = Color(0xFF0479FE),
    )
}
