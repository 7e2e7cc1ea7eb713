/*
 * Runs the request once and emits its response; if the request throws, nothing is emitted.
 */
package com.bratalor.app.ui.page.home

import com.bratalor.app.data.dto.BaseResp
import kotlinx.coroutines.flow.FlowCollector

// 发出请求结果
suspend fun FlowCollector<BaseResp<*>>.onlineUpdateCollect(request: suspend () -> BaseResp<*>) {
    emit(request())
}
