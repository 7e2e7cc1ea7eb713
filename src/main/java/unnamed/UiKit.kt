/*
 * Compose pieces shared by the pages: spacers, a title bar, dialog cards, a colour tint and a
 * shadow modifier. Sizes pass through scaledDp and scaledSp, so each number is in px of a
 * 750-px-wide design scaled to the screen width. TitleBar, CommonDialog and AlertView are built
 * from the spacers, HorizontalLine and the private DialogButton.
 */
package unnamed

import android.graphics.Paint
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.layout.windowInsetsTopHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/*
 * The shared UI pieces of the pages, each written once. The pages call some of them under
 * several names (Gap, AppSpacer, ... are all SpacerBox; TopBar, TopNavBar are TitleBar).
 */

/** A blank box of the given size and colour (the compiled SpacerBox.Spacer(width, height, color)). */
@Composable
fun SpacerBox(width: Dp = 0.dp, height: Dp = 0.dp, color: Color = Color.Transparent) {
    // With the default width of 0 the box takes up only vertical room. A colour shows only when
    // both sides are greater than zero.
    Spacer(Modifier.size(width, height).background(color))
}

/**
 * These aliases take only a height and are always transparent.
 */
@Composable fun Gap(height: Dp) = SpacerBox(height = height)
@Composable fun AppSpacer(height: Dp) = SpacerBox(height = height)
@Composable fun BlankSpace(height: Dp) = SpacerBox(height = height)
@Composable fun ColorSpacer(height: Dp) = SpacerBox(height = height)
@Composable fun VerticalSpacer(height: Dp) = SpacerBox(height = height)
/**
 * With the default height of 0 this takes up only horizontal room.
 */
@Composable fun HorizontalSpacer(width: Dp, height: Dp = 0.dp, color: Color = Color.Transparent) =
    SpacerBox(width, height, color)

/** A spacer as tall as the navigation bar (the counterpart of StatusBarSpacer). */
@Composable
fun NavigationBarSpacer(color: Color = Color.Transparent) {
    // The height is the bottom inset, so it is zero where there is no navigation bar.
    Spacer(Modifier.fillMaxWidth().windowInsetsBottomHeight(WindowInsets.navigationBars).background(color))
}

@Composable fun BottomSpace(color: Color = Color.Transparent) = NavigationBarSpacer(color)

/** A spacer as tall as the status bar. */
@Composable
fun StatusBarSpacer(color: Color = Color.Transparent) {
    // The height is the top inset; background comes after it, so the colour fills exactly that
    // area.
    Spacer(Modifier.fillMaxWidth().windowInsetsTopHeight(WindowInsets.statusBars).background(color))
}

/** A horizontal line of the given width and thickness. */
@Composable
fun HorizontalLine(width: Dp, thickness: Dp, color: Color) {
    // Same result as SpacerBox(width, thickness, color).
    Spacer(Modifier.size(width, thickness).background(color))
}

/**
 * The pages' title bar: a back icon (unless hidden), the centred title, optional trailing actions
 * and a divider line under it.
 */
@Composable
fun TitleBar(
    title: String,
    onBack: () -> Unit = {},
    showBack: Boolean = true,
    hideBack: Boolean = false,
    showDivider: Boolean = true,
    showMenu: Boolean = false,
    enabled: Boolean = true,
    actions: @Composable RowScope.() -> Unit = {},
) {
    // The white column also paints behind the status-bar spacer.
    Column(Modifier.fillMaxWidth().background(Color.White)) {
        StatusBarSpacer(Color.White)
        // The bar is 88 design px tall: on a 360dp-wide screen that is 88 * 360 / 750 = 42.24dp.
        Box(Modifier.fillMaxWidth().height(scaledDp(88))) {
            // Either flag can hide the icon: it shows only when showBack is true and hideBack is
            // false.
            if (showBack && !hideBack) {
                // clickable comes before padding, so the touch target includes the padding: 30 +
                // 40 + 30 = 100 design px wide. enabled affects only this click.
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                    contentDescription = null,
                    tint = Color(0xFF333333),
                    modifier = Modifier
                        .align(Alignment.CenterStart)
                        .clickable(enabled = enabled, onClick = onBack)
                        .padding(horizontal = scaledDp(30))
                        .size(scaledDp(40)),
                )
            }
            // The title is centred in the Box on its own, so it stays at the screen centre whether
            // or not the back icon shows.
            Text(
                text = title,
                modifier = Modifier.align(Alignment.Center),
                color = Color(0xFF333333),
                fontSize = scaledSp(34),
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center,
            )
            // Trailing actions sit at the end of the bar.
            Row(Modifier.align(Alignment.CenterEnd), content = actions)
        }
        // The divider is 750 design px, the full screen width, and 1 design px thick.
        if (showDivider) HorizontalLine(scaledDp(750), scaledDp(1), Color(0xFFF5F5F5))
    }
}

/** The confirm/cancel dialog card ("提示" title, content text, 取消 and 确定 buttons). */
@Composable
fun CommonDialog(
    onDismissAction: () -> Unit,
    onConfirmAction: () -> Unit,
    content: String,
    title: String = "提示",
    confirm: String = "确定",
    cancel: String = "取消",
) {
    // The card is 600 design px wide and sizes its height to the text.
    Column(
        Modifier
            .width(scaledDp(600))
            .background(Color.White, RoundedCornerShape(scaledDp(20)))
            .padding(vertical = scaledDp(40)),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(text = title, color = Color(0xFF333333), fontSize = scaledSp(34), fontWeight = FontWeight.Medium)
        SpacerBox(height = scaledDp(30))
        Text(text = content, color = Color(0xFF666666), fontSize = scaledSp(28))
        SpacerBox(height = scaledDp(50))
        // Two 240-px buttons plus the 30-px gap take 510 of the 600 px.
        Row(horizontalArrangement = Arrangement.spacedBy(scaledDp(30))) {
            // Cancel calls onDismissAction, and confirm calls onConfirmAction.
            DialogButton(cancel, Color(0xFFF5F5F5), Color(0xFF666666), scaledDp(240), onDismissAction)
            DialogButton(confirm, Color(0xFF2682FF), Color.White, scaledDp(240), onConfirmAction)
        }
    }
}

/** The one-button notice card (un/PageContentLambda2's default branch). */
@Composable
fun AlertView(content: String, confirm: String, onConfirm: () -> Unit = {}) {
    // The fixed 364-px height keeps the one-button card the same size, with its content centred
    // vertically.
    Column(
        Modifier
            .width(scaledDp(600))
            .height(scaledDp(364))
            .background(Color.White, RoundedCornerShape(scaledDp(20))),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        Text(text = "提示", color = Color(0xFF333333), fontSize = scaledSp(34))
        SpacerBox(height = scaledDp(30))
        Text(text = content, color = Color(0xFF666666), fontSize = scaledSp(28))
        SpacerBox(height = scaledDp(50))
        // The single button is 456 px wide, nearly the card width.
        DialogButton(confirm, Color(0xFF2682FF), Color.White, scaledDp(456), onConfirm)
    }
}

@Composable
private fun DialogButton(label: String, background: Color, textColor: Color, width: Dp, onClick: () -> Unit) {
    // The corner radius of 44 is half the 88 height, so the button ends are fully round.
    Box(
        Modifier
            .width(width)
            .height(scaledDp(88))
            .background(background, RoundedCornerShape(scaledDp(44)))
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        Text(text = label, color = textColor, fontSize = scaledSp(30))
    }
}

/** A pale translucent variant of a colour, for panel backgrounds. */
fun lightTint(color: Color): Color = color.copy(alpha = 0.1f)

/** A shadow of the given colour under a rounded rectangle. */
fun Modifier.coloredShadow(color: Color, borderRadius: Dp, blurRadius: Dp, offsetY: Dp): Modifier =
    drawBehind {
        drawIntoCanvas { canvas ->
            val paint = Paint().apply {
                // The shape itself is transparent, so only the shadow layer is visible.
                this.color = android.graphics.Color.TRANSPARENT
                // Blur and offset are converted from dp to px. The x offset is 0, so the shadow
                // falls straight down.
                setShadowLayer(blurRadius.toPx(), 0f, offsetY.toPx(), color.toArgb())
            }
            // The round rect covers the element's full bounds with the given corner radius and is
            // drawn behind the content.
            canvas.nativeCanvas.drawRoundRect(
                0f, 0f, size.width, size.height, borderRadius.toPx(), borderRadius.toPx(), paint,
            )
        }
    }
