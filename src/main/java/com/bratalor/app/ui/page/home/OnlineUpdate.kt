/*
 * Declares a two-argument suspend block on SuspendBlock, created with arity 0 and no continuation,
 * with invoke, create and invokeSuspend as its entry points; the constructor is protected.
 */
package com.bratalor.app.ui.page.home

import unnamed.BinaryFunction
import unnamed.Resumable
import unnamed.SuspendBlock
import unnamed.SuspendDebugInfo

@SuspendDebugInfo(
        c = "com.bratalor.app.ui.page.home.HomeViewModel\$onlineUpdate\$1",
        f = "HomeViewModel.kt",
        l = [120],
        m = "invokeSuspend",
        v = 2
)
class OnlineUpdate protected constructor() : SuspendBlock(0, null), BinaryFunction {
    override fun invoke(p1: Any?,  p2: Any?): Any? {
        throw NullPointerException()
    }

    override fun create(obj: Any?, continuation: Resumable): Resumable {
        return null as Resumable
    }

    override fun invokeSuspend(obj: Any?): Any? {
        throw NullPointerException()
    }

}
