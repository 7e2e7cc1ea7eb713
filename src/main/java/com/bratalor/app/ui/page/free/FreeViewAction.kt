/*
 * Sealed pair of actions that FreeViewModel.act must handle exhaustively.
 */
package com.bratalor.app.ui.page.free

sealed class FreeViewAction {
    class ActionA : FreeViewAction()

    class ActionB : FreeViewAction()
}
