/*
 * Checks each incoming response. A response that is not OK shows its msg in a short toast, then
 * throws an Exception carrying that msg, which stops collection. An OK response goes downstream as
 * HttpResult.Success wrapping its data.
 */
package com.bratalor.app.ui.page.home

import android.widget.Toast
import com.bratalor.app.data.api.HttpResult
import com.bratalor.app.data.dto.BaseResp
import kotlinx.coroutines.flow.FlowCollector
import unnamed.AppContextProvider

class OnlineUpdateMapCollector<T>(
    val downstream: FlowCollector<HttpResult<*>>) : FlowCollector<BaseResp<*>?> {
    override suspend fun emit(value: BaseResp<*>?) {
        if (!value?.isOk()!!) {
            Toast.makeText(AppContextProvider.getAppContext(), value?.msg, Toast.LENGTH_SHORT).show()
            throw Exception(value?.msg)
        } else {
            downstream.emit(
                HttpResult.Success(value?.data)
            )
        }
    }
}
