/*
 * Defines the actions ModeViewModel's onAction receives; CheckUpgrade is the only one.
 */
package com.bratalor.app.ui.page.home

sealed class ModeViewAction {
    data class CheckUpgrade(val onResult: (Boolean) -> (Unit)): ModeViewAction()
}
