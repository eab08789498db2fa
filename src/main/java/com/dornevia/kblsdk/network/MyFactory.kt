/*
 * Builds TLS settings for HTTPS clients from the platform's default trust store. The trust manager
 * is built first and the socket factory from it, so the two belong together on one client.
 */
package com.dornevia.kblsdk.network

import android.content.Context
import java.security.KeyStore
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/**
 * 广告监测请求用的 TLS 配置，信任系统证书
 */
class MyFactory(context: Context) {
    /**
     * A null KeyStore makes the factory load the system's CA certificates, and first() throws if
     * none of its managers is an X509TrustManager.
     */
    val trustManager: X509TrustManager = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        .apply { init(null as KeyStore?) }
        .trustManagers.filterIsInstance<X509TrustManager>().first()

    val sslSocketFactory: SSLSocketFactory = SSLContext.getInstance("TLS")
        .apply { init(null, arrayOf(trustManager), null) }
        .socketFactory
}
