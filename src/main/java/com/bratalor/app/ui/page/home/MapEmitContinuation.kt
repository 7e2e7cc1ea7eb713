/*
 * Holds the state of a suspended MapCollector.emit call: label records which step to resume at,
 * and result holds the value it resumes with.
 */
package com.bratalor.app.ui.page.home

import unnamed.ContinuationBase
import unnamed.Resumable
import unnamed.SuspendDebugInfo

@SuspendDebugInfo(
        c = "com.bratalor.app.ui.page.home.HomeViewModel\$onlineUpdate\$1\$invokeSuspend\$\$inlined\$map\$1\$2",
        f = "HomeViewModel.kt",
        l = [50],
        m = "emit",
        v = 2
)
class MapEmitContinuation(val collector: MapCollector<*>, continuation: Resumable?) :
        ContinuationBase(continuation) {

    var label = 0

    var result: Any? = null

    override fun invokeSuspend(p1: Any?): Any? {
        this.result = p1
        // The sign bit tells emit to reuse this frame rather than wrap a new one.
        this.label =this.label or Int.MIN_VALUE
        return collector.emit(null, this)
    }

}
