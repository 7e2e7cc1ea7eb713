/*
 * Builds and caches two Retrofit services, each on its own OkHttp client. getRetrofit pairs
 * HttpService with a client whose timeouts are 6 s and whose interceptors first move every request
 * to the host in HttpService.getUrl(), then add bearer, location and device headers from
 * GlobalProfile. getRetrofitIp pairs IpService with a 500 ms client whose BaseUrlInterceptor
 * redirects requests tagged with an urlname header. Both clients log through Log.e under tag msg.
 */
package com.bratalor.app.data.api

import android.util.Log
import com.bratalor.app.common.GlobalProfile
import com.google.gson.Gson
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.security.SecureRandom
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory

object ApiCall {
    /**
     * Applied to connect, read and write alike: 6000 ms, so each phase may take up to 6 s.
     */
    private const val DEFAULT_TIMEOUT = 6000L

    private lateinit var SERVICE: HttpService
    private lateinit var IPSERVICE: IpService

    private fun createSSLSocketFactory(): SSLSocketFactory {
        lateinit var ssfFactory: SSLSocketFactory
        try {
            val sc = SSLContext.getInstance("TLS")
            // Null key and trust managers make the context use the platform defaults.
            sc.init(null, null, SecureRandom())
            ssfFactory = sc.socketFactory
        } catch (e: Exception) {
            print("SSL错误：" + e.message)
        }
        return ssfFactory
    }

    private fun getIpOkHttp(): OkHttpClient {
        val loggingInterceptor = HttpLoggingInterceptor { message -> Log.e("msg", "++++++++$message") }
        // BODY level logs full request and response bodies; the main client uses BASIC, which logs
        // only the request and response lines.
        loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
        val builder = OkHttpClient.Builder()
        builder.connectTimeout(500L, TimeUnit.MILLISECONDS)
        builder.readTimeout(500L, TimeUnit.MILLISECONDS)
        builder.writeTimeout(500L, TimeUnit.MILLISECONDS)
        builder.retryOnConnectionFailure(true)
        // Added before the logging interceptor, so the logged request already carries the
        // rewritten URL.
        builder.addInterceptor(BaseUrlInterceptor())
        builder.addNetworkInterceptor(HttpLoggingInterceptor())
        builder.addInterceptor(loggingInterceptor)
        return builder.build()
    }

    fun getOkHttp(): OkHttpClient {
        val loggingInterceptor = HttpLoggingInterceptor { message -> Log.e("msg", "++++++++$message") }
        loggingInterceptor.level = HttpLoggingInterceptor.Level.BASIC
        val builder = OkHttpClient.Builder()
        builder.connectTimeout(DEFAULT_TIMEOUT, TimeUnit.MILLISECONDS)
        builder.readTimeout(DEFAULT_TIMEOUT, TimeUnit.MILLISECONDS)
        builder.writeTimeout(DEFAULT_TIMEOUT, TimeUnit.MILLISECONDS)
        builder.retryOnConnectionFailure(true)
        // First application interceptor, so the header interceptor and the logger both see the
        // request already moved to the current base host.
        builder.addInterceptor(BaseApiUrlInterceptor())
        builder.addInterceptor(object : Interceptor {
            override fun intercept(chain: Interceptor.Chain): Response {
                val oldRequest = chain.request()
                // 添加新的参数
                val authorizedUrlBuilder = oldRequest.newBuilder()
                // Auth and location headers go only on requests made while loginInfo is set;
                // missing localIp fields become empty strings.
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
                val newRequest = authorizedUrlBuilder.build()
                return chain.proceed(newRequest)
            }
        })
        builder.addNetworkInterceptor(HttpLoggingInterceptor())
        builder.addInterceptor(loggingInterceptor)
        return builder.build()
    }

    /**
     * Built once on first call; the base URL is read then, but later HttpService.setUrl calls
     * still apply because BaseApiUrlInterceptor re-reads getUrl() on every request.
     */
    fun getRetrofit(): HttpService {
        if (!::SERVICE.isInitialized) {
            val retrofitBuilder = Retrofit.Builder()
            retrofitBuilder.client(getOkHttp())
            retrofitBuilder.addConverterFactory(GsonConverterFactory.create(Gson()))
            retrofitBuilder.baseUrl(HttpService.getUrl())
            SERVICE = retrofitBuilder.build().create(HttpService::class.java)
        }
        return SERVICE
    }

    fun getRetrofitIp(): IpService {
        if (!::IPSERVICE.isInitialized) {
            val retrofitBuilder = Retrofit.Builder()
            retrofitBuilder.client(getIpOkHttp())
            retrofitBuilder.addConverterFactory(GsonConverterFactory.create(Gson()))
            retrofitBuilder.baseUrl(IpService.url)
            IPSERVICE = retrofitBuilder.build().create(IpService::class.java)
        }
        return IPSERVICE
    }
}
