package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf

/** The design size, in px, that the pages' sizes are given in. */
data class DesignSize(val width: Int, val height: Int)

val LocalDesignSize = staticCompositionLocalOf { DesignSize(750, 1624) }

/** Provides the 750 x 1624 design size to the content, whose sizes scale from it. */
@Composable
fun LoadingIndicator(content: @Composable () -> Unit) {
    CompositionLocalProvider(LocalDesignSize provides DesignSize(750, 1624)) {
        content()
    }
}
