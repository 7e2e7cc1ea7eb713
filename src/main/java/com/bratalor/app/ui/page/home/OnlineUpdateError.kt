/*
 * Declares a three-argument suspend block on SuspendBlock, created with arity 0 and no
 * continuation.
 */
package com.bratalor.app.ui.page.home

import unnamed.ResultChecks
import unnamed.SuspendBlock
import unnamed.SuspendDebugInfo
import unnamed.TernaryFunction

@SuspendDebugInfo(
        c = "com.bratalor.app.ui.page.home.HomeViewModel\$onlineUpdate\$1\$4",
        f = "HomeViewModel.kt",
        l = [],
        m = "invokeSuspend",
        v = 2
)
class OnlineUpdateError protected constructor() : SuspendBlock(0, null), TernaryFunction {

    override fun invokeSuspend(any: Any?): Any? {
        // A resume that carries a failure is rethrown first.
        ResultChecks.throwOnFailure(any)
        throw NullPointerException()
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        throw NullPointerException()
    }
}
