/*
 * Runs a resumable two-argument suspend block that passes its resumed value on to a stored
 * collector. invokeSuspend steps through label: step 1 emits to the collector and moves to step 2.
 * Step 2 only checks the outcome, so an emit that suspended finishes there on resume.
 */
package com.bratalor.app.ui.page.home

import unnamed.BinaryFunction
import unnamed.Resumable
import unnamed.ResultChecks
import unnamed.StateErrors
import unnamed.SuspendBlock
import unnamed.SuspendDebugInfo
import unnamed.SuspendState
import unnamed.UnitValue
import unnamed.ValueCollector

@SuspendDebugInfo(
        c = "com.bratalor.app.ui.page.home.HomeViewModel\$onlineUpdate\$1\$1",
        f = "HomeViewModel.kt",
        l = [75, 74],
        m = "invokeSuspend",
        v = 2
)
class OnlineUpdateCollector protected constructor() : SuspendBlock(0, null), BinaryFunction {

    /**
     * Downstream collector kept between steps; step 1 reads it, then clears it.
     */
    var collector: ValueCollector? = null
    var label: Int = 0
    var result: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        val coroutineSuspendedResult = SuspendState.COROUTINE_SUSPENDED
        when (this.label) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                throw NullPointerException()
            }
            1 -> {
                val collector = this.collector
                ResultChecks.throwOnFailure(result)
                this.result=null
                this.collector=null
                this.label=2
                // label is already 2 here, so if emit suspends, the next invokeSuspend lands in
                // step 2.
                if (collector!!.emit(result, this) === coroutineSuspendedResult) {
                    return coroutineSuspendedResult
                }
            }
            2 -> {
                ResultChecks.throwOnFailure(result)
            }
            else -> {
                // Any label other than 0, 1 or 2 means a resume without a start.
                StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return UnitValue.INSTANCE
    }

    override fun create(value: Any?, continuation: Resumable): Resumable {
        throw NullPointerException()
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Builds a fresh instance through create from the collector and continuation, then runs it
        // with UnitValue.
        return (create((p1 as ValueCollector), (p2 as Resumable)) as OnlineUpdateCollector).invokeSuspend(UnitValue.INSTANCE)
    }

}
