/*
 * Adds a suspending onlineUpdateProducer extension to producer scopes of nullable HttpResult
 * values.
 */
package com.bratalor.app.ui.page.home

import com.bratalor.app.data.api.HttpResult
import kotlinx.coroutines.channels.ProducerScope

suspend fun ProducerScope<HttpResult<*>?>.onlineUpdateProducer() {
}
