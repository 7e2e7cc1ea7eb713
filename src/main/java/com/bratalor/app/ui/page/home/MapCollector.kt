/*
 * Turns each ok BaseResp into an HttpResult.Success for the downstream collector, and ends the
 * flow with a toast and an exception otherwise. emit keeps its step in a MapEmitContinuation
 * frame, so it can pick up again after the downstream call suspends.
 */
package com.bratalor.app.ui.page.home

import android.widget.Toast
import com.bratalor.app.data.api.HttpResult
import com.bratalor.app.data.dto.BaseResp
import unnamed.AppContext
import unnamed.Resumable
import unnamed.ResultChecks
import unnamed.StateErrors
import unnamed.SuspendState
import unnamed.UnitValue
import unnamed.ValueCollector

class MapCollector<T>(val downstream: ValueCollector) : ValueCollector {

    override fun emit(any: Any?, continuation: Resumable): Any? {
        val frame: MapEmitContinuation
        // A set sign bit marks a frame being resumed: label 1 arrives as 1 or Int.MIN_VALUE, and
        // subtracting Int.MIN_VALUE gives back 1, so the frame is reused instead of wrapping a new
        // one.
        if (continuation is MapEmitContinuation && (continuation.label and  Int.MIN_VALUE) != 0) {
            continuation.label =continuation.label - Int.MIN_VALUE
            frame = continuation
        } else {
            frame = MapEmitContinuation(this, continuation)
        }
        val outcome = frame.result
        val coroutineSuspendedResult = SuspendState.COROUTINE_SUSPENDED
        val label = frame.label
        if (label != 0) {
            if (label == 1) {
                ResultChecks.throwOnFailure(outcome)
            } else {
                StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        } else {
            ResultChecks.throwOnFailure(outcome)
            var resp =  (any as BaseResp<T>)
            if (resp.isOk()){
                var map=    HttpResult.Success(resp.data as T)
                // Set before emitting, so a resume after the downstream suspends only checks the
                // outcome and returns.
                frame.label =1
                if (this.downstream.emit(map, frame) === coroutineSuspendedResult) {
                    return coroutineSuspendedResult
                }
            }else{
                // A response that is not ok shows its msg and then throws, which ends the flow.
                Toast.makeText(AppContext.get(), resp.msg, Toast.LENGTH_SHORT).show()
                throw Exception(resp.msg)
            }
        }
        return UnitValue.INSTANCE
    }

}
