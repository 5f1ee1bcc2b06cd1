/*
 * Measures how long a request to the api host took, from the creation time in its RetrofitRequest
 * tag to the currentTimeMillis passed in, logs it, and reports a sampled share through
 * EventManager; any Exception is caught and logged.
 */
package com.fenrovio.libdataanalysis

import android.text.TextUtils
import android.util.Pair
import com.zenderen.android.http.NetLoggingEventListener
import com.zenderen.android.log.L
import com.milero.log.EventManager
import okhttp3.Request

// 仅统计 api 域名下的请求，按采样率上报完整耗时
internal fun apiRequestInfoTrack(request: Request, currentTimeMillis: Long) {
    try {
        val url = request.url.toString()
        if (!TextUtils.isEmpty(url) && url.contains("https://api.service.example/")) {
            // Requests without a RetrofitRequest tag carry no start time, so they are skipped.
            val tag = request.tag(NetLoggingEventListener.RetrofitRequest::class.java) ?: return

            // 建立时间
            val startTimeMillis = tag.timeMillis
            // 完整的RT
            val wholeRT = currentTimeMillis - startTimeMillis

            L.d("retrofit-monitor", "$url; create:[$startTimeMillis]  whole:[${wholeRT}ms]")

            val netRequestTracker = NetTracker
            // randomNum is a rate out of 10000: 50 passes when nextInt gives 0..49, about 0.5%;
            // zero or below turns reporting off.
            if (netRequestTracker.randomNum > 0
                && netRequestTracker.random.nextInt(10000) < netRequestTracker.randomNum
            ) {
                EventManager.getInstance().updateLogPair(
                    "S_00000000000082",
                    Pair.create("url", url),
                    Pair.create("time", wholeRT.toString()),
                    Pair.create("apptype", "2003"),
                    Pair.create("data", netRequestTracker.parseRequestBody(request))
                )
            }
        }
    } catch (e: Exception) {
        L.e(e)
    }
}
