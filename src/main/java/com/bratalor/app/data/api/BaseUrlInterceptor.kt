package com.bratalor.app.data.api

import unnamed.HttpRequest
import unnamed.HttpResponse
import unnamed.Interceptor
import unnamed.InterceptorChain
import unnamed.ParsedUrlBuilder

/**
 * Lets a request choose its host through an "urlname" header. Only the first value is used. The
 * header is removed before sending, so the server never receives it.
 */
class BaseUrlInterceptor : Interceptor {
    override fun intercept(chain: InterceptorChain): HttpResponse {
        val request = chain.request()
        val httpUrl = request.url
        val builder = request.newBuilder()
        val headerValues = request.headers.values("urlname")
        if (headerValues.isNotEmpty()) {
            //有配置新的head
            builder.headers.removeAll("urlname")//移除旧的
            val headerValue = headerValues[0]
            val itemUrl = try {
                val parser = ParsedUrlBuilder()
                parser.parse(null, headerValue)
                parser.build()
            } catch (e: IllegalArgumentException) {
                null
            }
            // Only the scheme, host and port come from the header URL. The original path and query
            // are kept.
            val urlBuilder = httpUrl.newBuilder()
            urlBuilder.scheme(itemUrl!!.scheme)
            urlBuilder.host(itemUrl.host)
            urlBuilder.port(itemUrl.port)
            builder.url = urlBuilder.build()
            return chain.proceed(HttpRequest(builder))
        }

        return chain.proceed(request)
    }
}
