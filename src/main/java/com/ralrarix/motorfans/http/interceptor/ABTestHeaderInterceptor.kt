/*
 * Adds a version header to every outgoing request, built from the app's version string.
 */
package com.ralrarix.motorfans.http.interceptor

import com.zenderen.android.util.AppUtil
import com.zenderen.android.util.CommonUtil
import com.ralrarix.motorfans.MainApplication
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 应用版本号，需要添加到请求header
 */
class ABTestHeaderInterceptor : Interceptor {
    private val headerName = "version"

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val builder = originalRequest.newBuilder()
        val version = CommonUtil.getVersion(MainApplication.getInstance())
        // Debuggable builds send only the text before the first underscore, so 5.2.0_debug becomes
        // 5.2.0. Other builds send the whole version string.
        builder.addHeader(
            headerName,
            if (AppUtil.isDebuggable()) version.split("_".toRegex()).dropLastWhile { it.isEmpty() }
                .toTypedArray()[0] else version
        )
        return chain.proceed(builder.build())
    }

}
