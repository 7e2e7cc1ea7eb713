/*
 * Redirects only requests carrying an urlname header: the header is stripped before sending, and
 * scheme, host and port are taken from IpService.lookupHost, or from the first urlname value when
 * lookupHost is null, keeping path and query.
 */
package com.bratalor.app.data.api

import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.Response

class BaseUrlInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val httpUrl = request.url
        val builder = request.newBuilder()
        val headerValues = request.headers.values("urlname")
        // Requests without the header pass through untouched.
        if (headerValues.isNotEmpty()) {
            //有配置新的head
            builder.removeHeader("urlname")//移除旧的
            val headerValue = IpService.lookupHost ?: headerValues[0]
            val itemUrl = try {
                headerValue.toHttpUrl()
            } catch (e: IllegalArgumentException) {
                null
            }
            val urlBuilder = httpUrl.newBuilder()
            urlBuilder.scheme(itemUrl!!.scheme)
            urlBuilder.host(itemUrl.host)
            urlBuilder.port(itemUrl.port)
            builder.url(urlBuilder.build())
            return chain.proceed(builder.build())
        }

        return chain.proceed(request)
    }
}
