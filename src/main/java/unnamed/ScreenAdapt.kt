package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The design size, in px, that the pages' sizes are given in. */
data class DesignSize(val width: Int, val height: Int)

val LocalDesignSize = staticCompositionLocalOf { DesignSize(750, 1624) }

/** Provides the 750 x 1624 design size to the content, whose sizes scale from it. */
@Composable
fun ProvideDesignSize(content: @Composable () -> Unit) {
    CompositionLocalProvider(LocalDesignSize provides DesignSize(750, 1624)) {
        content()
    }
}

/*
 * Design-px sizes (unnamed/SkeletonUtils.dpToPx / dpToPxLong): a length given in px of the 750-px
 * wide design, scaled to the screen width. The pages call the one helper under several names.
 */
@Composable
fun scaledDp(px: Int): Dp =
    (px * LocalConfiguration.current.screenWidthDp / LocalDesignSize.current.width.toFloat()).dp

@Composable
fun scaledSp(px: Int): TextUnit =
    (px * LocalConfiguration.current.screenWidthDp / LocalDesignSize.current.width.toFloat() /
        LocalDensity.current.fontScale).sp

@Composable fun adaptDp(px: Int): Dp = scaledDp(px)
@Composable fun adaptSp(px: Int): TextUnit = scaledSp(px)
@Composable fun adaptiveDp(px: Int): Dp = scaledDp(px)
@Composable fun adaptiveSp(px: Int): TextUnit = scaledSp(px)
@Composable fun scaledSize(px: Int): Dp = scaledDp(px)
@Composable fun Int.pxToDp(): Dp = scaledDp(this)
@Composable fun Int.pxToSp(): TextUnit = scaledSp(this)
val Int.autoDp: Dp @Composable get() = scaledDp(this)
val Int.autoSp: TextUnit @Composable get() = scaledSp(this)
