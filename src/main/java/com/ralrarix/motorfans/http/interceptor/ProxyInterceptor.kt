package com.ralrarix.motorfans.http.interceptor

import com.ralrarix.motorfans.common.utils.ProxyUtil
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Refuses requests while a Wi-Fi proxy has been detected (ProxyUtil.WIFI_PROXY, set from the
 * global config's proxy switch), so traffic is not sent through an intercepting proxy.
 */
class ProxyInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        if (ProxyUtil.WIFI_PROXY) {
            throw IOException("请关闭网络代理后重试")
        }
        return chain.proceed(chain.request())
    }
}
