/*
 * Sealed set of two actions that MemoViewModel.act matches exhaustively.
 */
package com.bratalor.app.ui.page.demo

sealed class MemoViewAction {
    class ActionA : MemoViewAction()

    class ActionB : MemoViewAction()
}
