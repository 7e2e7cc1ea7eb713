package com.bratalor.app.data.api

import unnamed.HttpRequest
import unnamed.HttpResponse
import unnamed.Interceptor
import unnamed.InterceptorChain
import unnamed.ParsedUrlBuilder
import unnamed.StringSearch

/**
 * Rewrites the scheme, host and port of each request to HttpService.getUrl() and keeps the path
 * and query. A domain switch at runtime therefore applies without rebuilding the client.
 */
class BaseApiUrlInterceptor : Interceptor {
    override fun intercept(chain: InterceptorChain): HttpResponse {
        val request = chain.request()
        val httpUrl = request.url
        val builder = request.newBuilder()
        val newURL = HttpService.getUrl()
        val itemUrl = try {
            val parser = ParsedUrlBuilder()
            parser.parse(null, newURL)
            parser.build()
        } catch (e: IllegalArgumentException) {
            null
        }
        val isHttps = StringSearch.startsWith(itemUrl.toString(), "https")
        if (itemUrl != null) {
            // Anything not starting with "https" goes out as plain http.
            val newSchema = if (isHttps) "https" else "http"
            val urlBuilder = httpUrl.newBuilder()
            urlBuilder.scheme(newSchema)
            urlBuilder.host(itemUrl.host)
            urlBuilder.port(itemUrl.port)
            builder.url = urlBuilder.build()
            return chain.proceed(HttpRequest(builder))
        }

        return chain.proceed(request)
    }
}
