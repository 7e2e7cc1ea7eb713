package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/** The status-bar inset at the top of a full-screen page. */
@Composable
fun PageEffect() = StatusBarSpacer(Color.Transparent)

/** The bottom tab row, with a top strip of the given colour and height over it. */
@Composable
fun TopContentView(topContainerColor: Color, topContainerHeight: Dp, content: @Composable RowScope.() -> Unit) {
    Column(Modifier.fillMaxWidth().background(Color.White)) {
        SpacerBox(height = topContainerHeight, color = topContainerColor)
        Row(
            Modifier.fillMaxWidth().height(scaledDp(98)),
            horizontalArrangement = Arrangement.SpaceAround,
            verticalAlignment = Alignment.CenterVertically,
            content = content,
        )
    }
}
