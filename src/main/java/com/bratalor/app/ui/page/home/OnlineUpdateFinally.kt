/*
 * Clears the session flag. Each invoke builds a fresh block with arity 3 and the third argument as
 * its continuation, then runs it at once, which sets sessionState to false when that state exists.
 */
package com.bratalor.app.ui.page.home

import unnamed.Clock
import unnamed.Resumable
import unnamed.ResultChecks
import unnamed.SuspendBlock
import unnamed.SuspendDebugInfo
import unnamed.TernaryFunction
import unnamed.UnitValue

@SuspendDebugInfo(
        c = "com.bratalor.app.ui.page.home.HomeViewModel\$onlineUpdate\$1\$5",
        f = "HomeViewModel.kt",
        l = [],
        m = "invokeSuspend",
        v = 2
)
class OnlineUpdateFinally(i: Int, continuation: Resumable?) : SuspendBlock(i, continuation), TernaryFunction {

    override fun invokeSuspend(result: Any?): Any? {
        ResultChecks.throwOnFailure(result)
        // The safe call skips the write when sessionState is null.
        Clock.globalProfile().sessionState?.value=(false)
        return UnitValue.INSTANCE
    }


    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return (OnlineUpdateFinally(3, p3 as Resumable).invokeSuspend(UnitValue.INSTANCE))
    }




}
