/*
 * Declares a two-argument suspend block on SuspendBlock, created with arity 0 and no continuation,
 * with create, invoke and invokeSuspend as its entry points.
 */
package com.bratalor.app.ui.page.home

import unnamed.BinaryFunction
import unnamed.Resumable
import unnamed.ResultChecks
import unnamed.SuspendBlock
import unnamed.SuspendDebugInfo

@SuspendDebugInfo(
        c = "com.bratalor.app.ui.page.home.HomeViewModel\$onlineUpdate\$1\$3",
        f = "HomeViewModel.kt",
        l = [],
        m = "invokeSuspend",
        v = 2
)
class OnlineUpdateSuccess protected constructor() : SuspendBlock(0, null), BinaryFunction {

    override fun invokeSuspend(any: Any?): Any? {
        // A resume that carries a failure is rethrown before the body runs.
        ResultChecks.throwOnFailure(any)
        throw NullPointerException()
    }

    override fun create(httpResult: Any?, continuation: Resumable): Resumable {
        throw NullPointerException()
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        throw NullPointerException()
    }
}
