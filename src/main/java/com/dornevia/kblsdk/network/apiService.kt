/*
 * Creates one Retrofit service on first use, so the base URL and the app.server property are read
 * only once. Every request goes through a single interceptor, which may rewrite the request's host
 * and adds a token header.
 */
package com.dornevia.kblsdk.network

import com.dornevia.kblsdk.KBLSDK
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * 系统属性 app.server 设了时，请求都发到它，写死 SERVER_MDX 的广告接口也一样；不设时用代码里的地址。
 * 每个请求带上宿主给的用户 token。
 */
val apiService: ApiService by lazy {
    // This is read once inside lazy, so setting app.server after the first access has no effect.
    val server: String? = System.getProperty("app.server")
    Retrofit.Builder()
        .baseUrl(server ?: ApiService.SERVER_URL)
        .client(OkHttpClient.Builder().addInterceptor { chain ->
            val url = chain.request().url.toString()
            // Example: with app.server set, any URL containing SERVER_MDX has that text replaced
            // by the server value. A missing user token sends an empty token header.
            chain.proceed(
                chain.request().newBuilder()
                    .url(if (server == null) url else url.replace(ApiService.SERVER_MDX, server))
                    .header("token", KBLSDK.instance.config?.routeDelegate?.userToken ?: "")
                    .build()
            )
        }.build())
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(ApiService::class.java)
}
