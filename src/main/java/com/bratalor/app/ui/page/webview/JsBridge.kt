/*
 * Exposes methods that page JavaScript calls by name, turning them into price view-model actions,
 * navigation or callbacks into the page. These calls arrive off the main thread, so work on the
 * WebView is posted or launched on Dispatchers.Main. Results go back by evaluating global page
 * functions such as globalCallback and SelectPriceCallback, so the loaded page must define them.
 */
package com.bratalor.app.ui.page.webview

import android.net.Uri
import android.webkit.JavascriptInterface
import android.webkit.WebView
import com.bratalor.app.common.GlobalProfile
import com.bratalor.app.data.api.HttpService
import com.bratalor.app.data.dto.LoginResp
import com.bratalor.app.ui.page.common.PriceViewAction
import com.bratalor.app.ui.page.common.PriceViewModel
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.net.URLEncoder
import unnamed.ErrorState
import unnamed.NavRouter
import unnamed.PayInfo

/**
 * JS桥接类
 */
class JsBridge(private val viewModel: PriceViewModel, private val navController: NavRouter, private val webView: WebView, private val errorState: ErrorState) {

    @JavascriptInterface
    fun hello(msg: String) {
        errorState.code = -1
        // The redraw is skipped if a main-frame error has set the code to -2 before this posted
        // block runs.
        webView.post {
            if (errorState.code == -1) {
                webView.invalidate()
            }
        }
    }

    @JavascriptInterface
    fun getGlobalParams(type: String) {
        val info = JSONObject()
        val resp: LoginResp? = GlobalProfile.instance.loginInfo
        // With no login the token is null, and JSONObject.put with a null value drops the key
        // instead of storing it.
        info.put("token", resp?.token)
        info.put("user", Gson().toJson(GlobalProfile.instance.userInfo))
        info.put("baseUrl", HttpService.getUrl())
        GlobalScope.launch(Dispatchers.Main) {
            if (!isTrustedPage()) return@launch
            // info renders as a JSON object literal, so the page gets type as a string and the
            // params as an object.
            webView.evaluateJavascript("globalCallback('$type',$info)", null)
        }
    }

    /** Only the site that this web view was opened on gets the token and the user. */
    private fun isTrustedPage(): Boolean {
        val history = webView.copyBackForwardList()
        if (history.size == 0) return false
        val pageHost = Uri.parse(webView.url ?: return false).host ?: return false
        return pageHost == Uri.parse(history.getItemAtIndex(0).url).host
    }

    @JavascriptInterface
    fun getSelectPrice(){
        GlobalScope.launch(Dispatchers.Main) {
            webView.evaluateJavascript("SelectPriceCallback(${Gson().toJson(viewModel.getState().selectPrice)})", null)
        }
    }

    @JavascriptInterface
    fun buy(pricesId:Long){
        GlobalScope.launch(Dispatchers.Main) {
            // Once the selection is applied, this callback pushes the new selection back to the
            // page.
            viewModel.dispatch(PriceViewAction.SelectPriceItem(pricesId){
                getSelectPrice()
            })
        }
    }

    @JavascriptInterface
    fun buySelect(priceId: Long, payType: String) {
        viewModel.dispatch((PriceViewAction.BuyItem(priceId = priceId, payType = payType) {
        }))
    }

    @JavascriptInterface
    fun toPay(){
        GlobalScope.launch(Dispatchers.Main) {
            val payId = withContext(Dispatchers.IO){
                // Encoding turns characters such as slashes into escapes, which keeps the id a
                // single route segment.
                URLEncoder.encode(PayInfo.payId, "UTF-8")
            }
            navController.navigateTo("web/支付/$payId")
        }

    }
}
