/*
 * Modifier helpers: mirror adds the right-to-left flip element, notClickable installs a disabled
 * click handler, and adaptiveWindowInsetsPadding pads for system UI according to screen
 * orientation.
 */
package zendesk.ui.android.compose.utils

import android.content.res.Configuration
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.displayCutout
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration

fun Modifier.mirror(): Modifier = this.then(MirrorElement)

@Composable
fun Modifier.notClickable(): Modifier {
    // Remembered so the same lambda instance is passed on every recomposition and the clickable
    // modifier compares equal.
    val emptyOnClick = remember { {} }
    return this.then(Modifier.clickable(false, onClick = emptyOnClick))
}

@Composable
fun Modifier.adaptiveWindowInsetsPadding(): Modifier {
    // In landscape only the display cutout on the sides and top is padded; in portrait only the
    // system bars at the top. Bottom insets are left to the caller in both cases.
    return if (LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE) {
        this.windowInsetsPadding(
            WindowInsets.displayCutout.only(WindowInsetsSides.Horizontal + WindowInsetsSides.Top)
        )
    } else {
        this.windowInsetsPadding(WindowInsets.systemBars.only(WindowInsetsSides.Top))
    }
}
