/*
 * Shows fallback HTML when the main document fails to load, and clears the shared status flag when
 * a page finishes. It writes to the same ErrorState that JsBridge reads, so an error here changes
 * what JsBridge.hello does.
 */
package com.bratalor.app.ui.page.webview

import android.util.Log
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.runtime.State
import com.bratalor.app.common.GlobalProfile
import unnamed.ErrorState

class ErrorWebClient(private val errorState: ErrorState, private val fallbackHtml: State<String>) : WebViewClient() {
    override fun onPageFinished(view: WebView?, url: String?) {
        GlobalProfile.instance.statusFlowA?.value = false
        super.onPageFinished(view, url)
    }


    override fun onReceivedError(
        view: WebView?, request: WebResourceRequest?, error: WebResourceError?
    ) {
        super.onReceivedError(view, request, error)
        // A null request still falls through to the fallback. Only a request that is known not to
        // be for the main frame returns early.
        if (request?.isForMainFrame == false) return
        Log.e("YM->", "加载错误")
        errorState.code = -2
        view?.loadDataWithBaseURL(
            null, fallbackHtml.value, "text/html", "UTF-8", null
        )//加载错误提示的HTML到webView
        view?.invalidate()
    }
}
