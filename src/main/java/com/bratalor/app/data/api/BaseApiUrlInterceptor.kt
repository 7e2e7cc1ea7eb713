/*
 * Rewrites each request's scheme, host and port to those of HttpService.getUrl(), keeping path and
 * query; if that URL does not parse, the request goes on unchanged.
 */
package com.bratalor.app.data.api

import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.Response

class BaseApiUrlInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val httpUrl = request.url
        val builder = request.newBuilder()
        val newURL = HttpService.getUrl()
        val itemUrl = try {
            newURL.toHttpUrl()
        } catch (e: IllegalArgumentException) {
            null
        }
        // Only a URL starting with https keeps https; any other scheme becomes http. With no
        // explicit port, toHttpUrl supplies 443 or 80.
        val isHttps = itemUrl.toString().startsWith("https")
        if (itemUrl != null) {
            val newSchema = if (isHttps) "https" else "http"
            val urlBuilder = httpUrl.newBuilder()
            urlBuilder.scheme(newSchema)
            urlBuilder.host(itemUrl.host)
            urlBuilder.port(itemUrl.port)
            builder.url(urlBuilder.build())
            return chain.proceed(builder.build())
        }

        return chain.proceed(request)
    }
}
