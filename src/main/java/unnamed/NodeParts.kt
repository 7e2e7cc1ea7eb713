package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import com.bratalor.app.data.dto.VPNGroupListResp

/**
 * A node's round icon slot (HomePage's node selector, NodePage's rows). The node's portrait is an
 * icon URL; the build has no image loader, so the slot shows a plain circle of the icon's size.
 */
@Composable
fun NodeIcon(node: VPNGroupListResp.VPNNode) {
    Box(Modifier.size(scaledDp(50)).background(Color(0xFFE8ECF2), CircleShape))
}

/** The node-name text style of the node selector and the node rows. */
@Composable
fun normalTextStyle(): TextStyle = TextStyle(color = Color(0xFF333333), fontSize = scaledSp(30))
