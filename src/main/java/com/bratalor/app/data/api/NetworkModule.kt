/*
 * Hilt module installed in the singleton component that hands out an OkHttpClient, an HttpService
 * and an IpService by delegating each to ApiCall.
 */
package com.bratalor.app.data.api

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import okhttp3.OkHttpClient

/**
 * Returns ApiCall's clients; nothing is built here.
 */
@Module
@InstallIn(SingletonComponent::class)
class NetworkModule {
    /**
     * Unscoped, so Hilt calls each provider on every injection.
     */
    @Provides
    fun provideOkHttp(): OkHttpClient {
        return ApiCall.getOkHttp()
    }

    @Provides
    fun provideApiService(): HttpService {
        return ApiCall.getRetrofit()
    }

    @Provides
    fun provideIpService(): IpService {
        return ApiCall.getRetrofitIp()
    }
}
