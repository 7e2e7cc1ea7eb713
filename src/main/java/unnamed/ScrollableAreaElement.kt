/*
 * Describes a scrollable-area modifier as an immutable set of eight settings that Compose compares
 * to decide whether an existing node can be kept. On first attach, create builds a
 * ScrollableAreaNode and copies every field in; when a later element is unequal, update pushes all
 * values into the existing node in one call. equals and hashCode cover the same fields, so
 * unchanged settings skip the update, and inspectableProperties exposes them to layout tooling.
 */
package unnamed

import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.gestures.BringIntoViewSpec
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

/**
 * Modifier element that creates and updates a [ScrollableAreaNode].
 */
private class ScrollableAreaElement(
    val state: ScrollableState,
    val orientation: Orientation,
    val enabled: Boolean,
    val flingBehavior: FlingBehavior?,
    val interactionSource: MutableInteractionSource?,
    val bringIntoViewSpec: BringIntoViewSpec?,
    val isOverscrollDisabled: Boolean,
    val overscrollEffect: OverscrollEffect?,
) : ModifierNodeElement<ScrollableAreaNode>() {

    /**
     * Builds the node by direct property assignment rather than through update, so it starts with
     * exactly this element's eight values.
     */
    override fun create(): ScrollableAreaNode {
        return ScrollableAreaNode().apply {
            this.state = this@ScrollableAreaElement.state
            this.orientation = this@ScrollableAreaElement.orientation
            this.enabled = this@ScrollableAreaElement.enabled
            this.flingBehavior = this@ScrollableAreaElement.flingBehavior
            this.interactionSource = this@ScrollableAreaElement.interactionSource
            this.bringIntoViewSpec = this@ScrollableAreaElement.bringIntoViewSpec
            this.isOverscrollDisabled = this@ScrollableAreaElement.isOverscrollDisabled
            this.overscrollEffect = this@ScrollableAreaElement.overscrollEffect
        }
    }

    /**
     * Passes all eight values in one named-argument call; the order differs from the constructor,
     * which is harmless because each is matched by name.
     */
    override fun update(node: ScrollableAreaNode) {
        node.update(
            overscrollEffect = overscrollEffect,
            bringIntoViewSpec = bringIntoViewSpec,
            flingBehavior = flingBehavior,
            interactionSource = interactionSource,
            orientation = orientation,
            state = state,
            isOverscrollDisabled = isOverscrollDisabled,
            enabled = enabled,
        )
    }

    /**
     * Compares all eight fields; nullable ones such as flingBehavior count as equal when both are
     * null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        other as ScrollableAreaElement
        return state == other.state &&
            orientation == other.orientation &&
            enabled == other.enabled &&
            flingBehavior == other.flingBehavior &&
            interactionSource == other.interactionSource &&
            bringIntoViewSpec == other.bringIntoViewSpec &&
            isOverscrollDisabled == other.isOverscrollDisabled &&
            overscrollEffect == other.overscrollEffect
    }

    /**
     * Combines fields with the multiply-by-31 scheme, with null hashing to 0; the constant false
     * slot adds the same amount for every element, so equal elements still hash alike.
     */
    override fun hashCode(): Int {
        var result = state.hashCode()
        result = 31 * result + orientation.hashCode()
        result = 31 * result + enabled.hashCode()
        // reverseScrolling is always false
        result = 31 * result + false.hashCode()
        result = 31 * result + (flingBehavior?.hashCode() ?: 0)
        result = 31 * result + (interactionSource?.hashCode() ?: 0)
        result = 31 * result + (bringIntoViewSpec?.hashCode() ?: 0)
        result = 31 * result + isOverscrollDisabled.hashCode()
        result = 31 * result + (overscrollEffect?.hashCode() ?: 0)
        return result
    }

    override fun InspectorInfo.inspectableProperties() {
        name = "scrollableArea"
        properties["state"] = state
        properties["orientation"] = orientation
        // overscrollEffect is listed only while overscroll is enabled.
        if (!isOverscrollDisabled) {
            properties["overscrollEffect"] = overscrollEffect
        }
        properties["enabled"] = enabled
        properties["reverseScrolling"] = false
        properties["flingBehavior"] = flingBehavior
        properties["interactionSource"] = interactionSource
        properties["bringIntoViewSpec"] = bringIntoViewSpec
    }
}
