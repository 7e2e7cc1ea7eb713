/*
 * A mutable holder of one tab index. Equality, hash and text form all depend on tabIndex alone.
 */
package com.bratalor.app.ui.page.node

class NodeViewState {

	@JvmField
	var tabIndex: Int = 0

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is NodeViewState) return false
		return tabIndex == other.tabIndex
	}

	override fun hashCode(): Int = tabIndex

	override fun toString(): String = "NodeViewState(tabIndex=$tabIndex)"
}
