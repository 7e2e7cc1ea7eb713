/*
 * Layout node that keeps its child's measured size and position. In right-to-left layouts it draws
 * the child flipped horizontally, by placing it on a graphics layer scaled by -1 on x. The layout
 * direction is read from composition locals when the child is placed.
 */
package zendesk.ui.android.compose.utils

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.LayoutDirection

internal class MirrorNode : Modifier.Node(), LayoutModifierNode, CompositionLocalConsumerModifierNode {
    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
        // Constraints pass straight through, so the node reports exactly the child's size.
        val placeable = measurable.measure(constraints)

        return layout(placeable.width, placeable.height) {
            // Flip the content horizontally in right-to-left layouts
            if (currentValueOf(LocalLayoutDirection) == LayoutDirection.Rtl) {
                // The layer scales around its default centre pivot, so the flipped drawing stays
                // within the same bounds.
                placeable.placeWithLayer(0, 0) {
                    scaleX = -1f
                }
            } else {
                placeable.place(0, 0)
            }
        }
    }

    fun onDensityChange() {}

    fun onLayoutDirectionChange() {}
}
