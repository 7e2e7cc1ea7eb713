/*
 * A suspend extension on a HttpResult collector; its empty body ignores the throwable.
 */
package com.bratalor.app.ui.page.home

import com.bratalor.app.data.api.HttpResult
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<HttpResult<*>>.onlineUpdateError(it: Throwable){
}
