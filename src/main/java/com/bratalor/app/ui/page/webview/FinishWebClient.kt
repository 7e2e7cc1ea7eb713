/*
 * Web client that only clears the shared status flag when a page finishes; its error callback just
 * defers to the base class, so it never shows fallback content.
 */
package com.bratalor.app.ui.page.webview

import android.webkit.WebView
import android.webkit.WebViewClient
import com.bratalor.app.common.GlobalProfile

class FinishWebClient() : WebViewClient() {
    override fun onPageFinished(view: WebView?, url: String?) {
        GlobalProfile.instance.statusFlowA?.value = false
        super.onPageFinished(view, url)
    }

    override fun onReceivedError(
        view: WebView?, errorCode: Int, description: String?, failingUrl: String?
    ) {
        super.onReceivedError(view, errorCode, description, failingUrl)
    }

}
