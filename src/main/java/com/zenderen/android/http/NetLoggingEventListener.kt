package com.zenderen.android.http

import com.zenderen.android.log.L
import okhttp3.Call
import okhttp3.EventListener
import okhttp3.Request
import retrofit2.Invocation

/**
 * Builds "Class.method() ignore param" from the Retrofit method, or "null" without one.
 */
private fun tagString(invocation: Invocation?): String =
    invocation?.let {
        it.method().run {
            String.format("%s.%s() ignore param", declaringClass.name, name)
        }
    } ?: "null"

/**
 * Logs the start of each call with the API method that made it, and tags Retrofit's requests
 * with when they were made ([RetrofitRequest]), so that the trackers can tell queueing time from
 * network time.
 */
class NetLoggingEventListener : EventListener() {

    /** When the request was made, and the API method ("Class.method() ignore param") that made it. */
    class RetrofitRequest(val timeMillis: Long, val method: String)

    override fun callStart(call: Call) {
        L.d("retrofit-monitor", "start " + tagString(call.request().tag(Invocation::class.java)))
    }

    companion object {
        /** The request with its [RetrofitRequest] tag, made now. */
        @JvmStatic
        fun tag(request: Request): Request =
            request.newBuilder()
                .tag(RetrofitRequest::class.java,
                    RetrofitRequest(System.currentTimeMillis(), tagString(request.tag(Invocation::class.java))))
                .build()
    }
}
