package com.bratalor.app.data.api

import okhttp3.OkHttpClient

/**
 * Returns ApiCall's properties; nothing is built here.
 */
class NetworkModule {
    fun provideOkHttp(): OkHttpClient {
        return ApiCall.okHttp
    }

    fun provideApiService(): HttpService {
        return ApiCall.retrofit
    }

    fun provideIpService(): IpService {
        return ApiCall.retrofitIp
    }
}
