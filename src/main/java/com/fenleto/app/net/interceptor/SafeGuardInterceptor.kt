/*
 * IOExceptions from later interceptors or the call are rethrown unchanged, so their type is kept.
 * Any other throwable is wrapped in IOExceptionWrapper, whose message holds the request URL and
 * whose cause is the original.
 */
package com.fenleto.app.net.interceptor

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 请求链里抛出的非 IO 异常转成 IOException，交给调用方处理
 */
class SafeGuardInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        return try {
            chain.proceed(chain.request())
        } catch (e: IOException) {
            throw e
        } catch (e: Throwable) {
            throw IOExceptionWrapper("SafeGuarded when requesting ${chain.request().url}", e)
        }
    }

    /**
     * 把非 IO 异常包成 IOException，OkHttp 只把 IOException 交给回调，别的异常会让进程崩溃
     */
    class IOExceptionWrapper(message: String, cause: Throwable) : IOException(message, cause)
}
