/*
 * Free page state with a tab index defaulting to 0; because it is a var, setting it changes equals
 * and hashCode.
 */
package com.bratalor.app.ui.page.free

data class FreeViewState(var tabIndex : Int = 0)
