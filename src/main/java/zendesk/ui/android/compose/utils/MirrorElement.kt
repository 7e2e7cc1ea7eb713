/*
 * Singleton element that creates the node which mirrors content in right-to-left layouts; it has
 * no parameters, so update has nothing to copy.
 */
package zendesk.ui.android.compose.utils

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

internal data object MirrorElement : ModifierNodeElement<MirrorNode>() {
    override fun create() = MirrorNode()

    override fun update(node: MirrorNode) {}

    override fun InspectorInfo.inspectableProperties() {
        name = "mirror"
    }
}
