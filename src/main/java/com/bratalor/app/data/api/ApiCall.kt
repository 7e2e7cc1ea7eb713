package com.bratalor.app.data.api

import android.util.Log
import com.bratalor.app.common.GlobalProfile
import com.google.gson.Gson
import unnamed.HttpClient
import unnamed.HttpClientBuilder
import unnamed.HttpRequest
import unnamed.HttpResponse
import unnamed.HttpUtils
import unnamed.Interceptor
import unnamed.InterceptorChain
import unnamed.JsonConverterFactory
import unnamed.LogLevel
import unnamed.LoggingInterceptor
import unnamed.ServiceBuilder
import java.security.SecureRandom
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory

/**
 * Builds and caches two service clients: the main API and the IP lookup service.
 */
object ApiCall {
    /**
     * In milliseconds. Used for the connect, read and write timeouts of the main client.
     */
    private const val DEFAULT_TIMEOUT = 6000L

    private lateinit var SERVICE: HttpService
    private lateinit var IPSERVICE: IpService

    private fun createSSLSocketFactory(): SSLSocketFactory {
        lateinit var ssfFactory: SSLSocketFactory
        try {
            val sc = SSLContext.getInstance("TLS")
            sc.init(null, null, SecureRandom())
            ssfFactory = sc.socketFactory
        } catch (e: Exception) {
            print("SSL错误：" + e.message)
        }
        return ssfFactory
    }

    /**
     * IP lookup client. The 500 ms timeouts keep it short. BaseUrlInterceptor lets a single
     * request pick its host through an "urlname" header.
     */
    private fun getIpOkHttp(): HttpClient {
        val loggingInterceptor = LoggingInterceptor { message -> Log.e("msg", "++++++++$message") }
        loggingInterceptor.level = LogLevel.BODY
        val builder = HttpClientBuilder()
        val unit = TimeUnit.MILLISECONDS
        builder.connectTimeout = HttpUtils.checkDuration(500L, unit)
        builder.readTimeout = HttpUtils.checkDuration(500L, unit)
        builder.writeTimeout = HttpUtils.checkDuration(500L, unit)
        builder.retryOnConnectionFailure = true
        builder.interceptors.add(BaseUrlInterceptor())
        builder.networkInterceptors.add(LoggingInterceptor())
        builder.interceptors.add(loggingInterceptor)
        return HttpClient(builder)
    }

    fun getOkHttp(): HttpClient {
        val loggingInterceptor = LoggingInterceptor { message -> Log.e("msg", "++++++++$message") }
        loggingInterceptor.level = LogLevel.BODY
        val builder = HttpClientBuilder()
        val unit = TimeUnit.MILLISECONDS
        builder.connectTimeout = HttpUtils.checkDuration(DEFAULT_TIMEOUT, unit)
        builder.readTimeout = HttpUtils.checkDuration(DEFAULT_TIMEOUT, unit)
        builder.writeTimeout = HttpUtils.checkDuration(DEFAULT_TIMEOUT, unit)
        builder.retryOnConnectionFailure = true
        // Added first, so the header interceptor below works on a request already pointed at the
        // current HttpService URL.
        builder.interceptors.add(BaseApiUrlInterceptor())
        builder.interceptors.add(object : Interceptor {
            override fun intercept(chain: InterceptorChain): HttpResponse {
                val oldRequest = chain.request()
                // 添加新的参数
                val authorizedUrlBuilder = oldRequest.newBuilder()
                // The auth and location headers are sent only once logged in. Missing location
                // fields are sent as empty strings rather than left out.
                if (GlobalProfile.instance.loginInfo != null) {
                    authorizedUrlBuilder.header("Authorization", "Bearer ${GlobalProfile.instance.loginInfo?.token}")
                    authorizedUrlBuilder.header("countryCode", GlobalProfile.instance.localIp?.countryCode ?: "")
                    authorizedUrlBuilder.header("country", GlobalProfile.instance.localIp?.country ?: "")
                    authorizedUrlBuilder.header("region", GlobalProfile.instance.localIp?.regionName ?: "")
                    authorizedUrlBuilder.header("isp", GlobalProfile.instance.localIp?.isp ?: "")
                    authorizedUrlBuilder.header(
                        "referrer", "googlePlay"
                    )
                }
                // Sent on every request, logged in or not.
                authorizedUrlBuilder.header(
                    "device",
                    Gson().toJson(GlobalProfile.instance.deviceInfo)
                )
                // 新的请求
                val newRequest = HttpRequest(authorizedUrlBuilder)
                return chain.proceed(newRequest)
            }
        })
        builder.networkInterceptors.add(LoggingInterceptor())
        builder.interceptors.add(loggingInterceptor)
        return HttpClient(builder)
    }

    fun getRetrofit(): HttpService {
        // Built once and cached. A later HttpService.setUrl does not rebuild it.
        // BaseApiUrlInterceptor retargets each request to the current URL instead.
        if (!::SERVICE.isInitialized) {
            val retrofitBuilder = ServiceBuilder(8)
            retrofitBuilder.client = getOkHttp()
            retrofitBuilder.addConverterFactory(JsonConverterFactory(Gson()))
            retrofitBuilder.baseUrl(HttpService.getUrl())
            SERVICE = retrofitBuilder.build().create(HttpService::class.java)
        }
        return SERVICE
    }

    fun getRetrofitIp(): IpService {
        if (!::IPSERVICE.isInitialized) {
            val retrofitBuilder = ServiceBuilder(8)
            retrofitBuilder.client = getIpOkHttp()
            retrofitBuilder.addConverterFactory(JsonConverterFactory(Gson()))
            retrofitBuilder.baseUrl(IpService.getUrl())
            IPSERVICE = retrofitBuilder.build().create(IpService::class.java)
        }
        return IPSERVICE
    }
}
