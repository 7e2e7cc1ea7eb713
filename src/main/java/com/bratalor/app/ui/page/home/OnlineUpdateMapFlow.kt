/*
 * Defines a Flow of HttpResult values whose collect wraps the given collector in an
 * OnlineUpdateMapCollector.
 */
package com.bratalor.app.ui.page.home

import com.bratalor.app.data.api.HttpResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OnlineUpdateMapFlow : Flow<HttpResult<*>>{

    override suspend fun collect(collector: FlowCollector<HttpResult<*>>) {
        OnlineUpdateMapCollector<Any>(collector)
    }

}
