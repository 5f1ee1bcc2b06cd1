/*
 * Stamps every request with fixed client and device headers. These are a platform code, the OS
 * name, the push client channel as mfgr, the SDK level, a referer, the current network type and
 * the package name as bundleId.
 */
package com.ralrarix.motorfans.http.interceptor

import android.os.Build
import com.zenderen.android.util.DeviceUtil
import com.zenderen.android.util.NetworkManager
import com.fenrovio.motorpush.MotorPushClient
import com.ralrarix.motorfans.MainApplication
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

class CommonHeaderInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()

        val builder = original.newBuilder()
        builder.addHeader("platform", "1")
            .addHeader("os", DeviceUtil.getOS())
            .addHeader("mfgr", MotorPushClient.channel)
            .addHeader("osversion", Build.VERSION.SDK_INT.toString())
            .addHeader("referer", "api.service.example")
            .addHeader("net", NetworkManager.instance.getCurrentType())

        val packageName = MainApplication.getInstance().packageName
        builder.addHeader("bundleId", packageName)

        return chain.proceed(builder.build())
    }
}
