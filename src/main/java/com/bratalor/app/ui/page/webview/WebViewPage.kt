/*
 * Builds the in-app web page: a title bar whose back action pops the router, placed above a
 * WebView that fills the remaining height. The WebView runs JavaScript, uses ErrorWebClient for
 * load failures and exposes JsBridge to the page. The client and the bridge share one ErrorState.
 */
package com.bratalor.app.ui.page.webview

import android.webkit.WebView
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.bratalor.app.ui.page.common.PriceViewModel
import unnamed.TitleBar as CommonBar
import unnamed.ErrorState
import unnamed.NavRouter

/**
 * 内部WebView
 */
@Composable
fun WebViewPage(
    parentNavController: NavRouter,
    title: String,
    url: String,
    enabled: Boolean = true,
    additionalTopAction: (@Composable RowScope.() -> Unit) = {},
    viewModel: PriceViewModel
) {
    Column(modifier = Modifier.fillMaxSize()) {

        CommonBar(
            title = title,
            onBack = { parentNavController.popBackStack() },
            // 顶部Bar的自定义按钮（Composable）
            actions = additionalTopAction,
            enabled = enabled,
        )

        WebViewScreen(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight(0.99f),

            url = url,
            navController = parentNavController,
            viewModel
        )
    }
}

@Composable
fun WebViewScreen(modifier: Modifier, url: String, navController: NavRouter, viewModel: PriceViewModel) {


    val errorState = ErrorState()
    // -1 is the same value that JsBridge.hello sets, and ErrorWebClient replaces it with -2 on a
    // main-frame failure.
    errorState.code = -1

    //兼容错误提示的html
    val fallbackHtml = derivedStateOf { "<h1>加载失败</h1>" }

    AndroidView(
        factory = { context ->
            WebView(context).apply {
                settings.javaScriptEnabled = true
                // fallbackHtml is passed as State, so the client reads its value only when an
                // error occurs.
                webViewClient = ErrorWebClient(errorState, fallbackHtml)
                // The page reaches the bridge as the global Android object, for example by calling
                // Android.buy(id).
                addJavascriptInterface(JsBridge(viewModel, navController, this, errorState), "Android")
                loadUrl(url)
            }
        }, modifier = modifier
    )
}
