/*
 * Lets a single request override OkHttp's connect, write and read timeouts through its own
 * headers, which hold millisecond values. The overrides apply only to the chain carrying this
 * request.
 */
package com.zenderen.android.http.interceptor

import java.util.concurrent.TimeUnit

import okhttp3.Interceptor
import okhttp3.Response

/**
 * 根据请求头覆盖连接、写入、读取超时时间
 *
 */
class OverrideTimeoutInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        //请求头的值为毫秒数，如 10000
        val motorOct = request.header("motor-oct")?.toIntOrNull()
        val motorOwt = request.header("motor-owt")?.toIntOrNull()
        val motorOrt = request.header("motor-ort")?.toIntOrNull()
        val newChain = chain.run {
            var resultChain: Interceptor.Chain = this
            if (motorOct != null && motorOct > 0) {
                resultChain = resultChain.withConnectTimeout(motorOct, TimeUnit.MILLISECONDS)
            }
            if (motorOwt != null && motorOwt > 0) {
                resultChain = resultChain.withWriteTimeout(motorOwt, TimeUnit.MILLISECONDS)
            }
            if (motorOrt != null && motorOrt > 0) {
                resultChain = resultChain.withReadTimeout(motorOrt, TimeUnit.MILLISECONDS)
            }
            resultChain
        }

        // Proceeding on the adjusted chain makes later interceptors and the network call use the
        // new timeouts.
        return newChain.proceed(request)
    }
}
