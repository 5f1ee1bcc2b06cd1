/*
 * Samples the request time of selected API calls and reports it, with the request body, as a log
 * event. apiRequestInfoTrack notes the current time and then works on a shared IO coroutine scope.
 * It keeps only URLs with the fixed API prefix that carry a RetrofitRequest tag, logs the delay,
 * and applies a per-ten-thousand sampling check against randomNum. Only sampled requests are sent
 * through EventManager. To fill the data field, parseRequestBody reads a non-GET body as text, and
 * isPlaintext checks its first bytes so that binary bodies are sent as an empty string.
 */
package com.fenrovio.libdataanalysis

import android.text.TextUtils
import android.util.Pair

import com.zenderen.android.http.INetTracker
import com.zenderen.android.http.NetLoggingEventListener
import com.zenderen.android.log.L
import com.milero.log.EventManager

import java.io.EOFException
import java.nio.charset.StandardCharsets
import java.util.Random

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import okhttp3.Request

import okio.Buffer

object NetTracker : INetTracker {

    @Volatile
    var isVipUser = false

    /**
     * Sampling rate in ten-thousandths. Zero or below disables reporting, 10000 or above reports
     * every matching request, and 250 reports about 2.5%.
     */
    @Volatile
    var randomNum: Int = 0

    /**
     * Every tracked request runs as a child of this one scope; nothing here cancels it.
     */
    @JvmField
    val trackScope = CoroutineScope(Dispatchers.IO + Job())

    @JvmField
    val random = Random()

    override fun apiRequestInfoTrack(request: Request?) {
        request ?: return
        // Read on the caller's thread before launch, so coroutine dispatch delay does not count
        // toward the measured time.
        val createTime = System.currentTimeMillis()
        trackScope.launch {
            try {
                val originTimes = request.url.toString()
                if (TextUtils.isEmpty(originTimes)
                    || !originTimes.contains("https://api.service.example/")
                ) {
                    return@launch
                }
                // Requests without the tag are skipped. With a tag time of 1000 and createTime
                // 1350, invocationTime is 350 ms.
                val callTime = request.tag(NetLoggingEventListener.RetrofitRequest::class.java)?.timeMillis ?: return@launch
                val invocationTime = createTime - callTime
                L.d("retrofit-monitor", "${originTimes}; create:[${callTime}]  whole:[${invocationTime}ms]")
                    // nextInt(10000) gives 0 to 9999, so a request is reported only when the draw
                    // is below randomNum.
                    if (NetTracker.randomNum <= 0 || random.nextInt(10000) >= NetTracker.randomNum) {
                        return@launch
                    }
                // The body is parsed only after sampling passes, so unsampled requests never
                // serialize their body.
                EventManager.getInstance()
                    .updateLogPair(
                        "S_00000000000082",
                        Pair.create("url", originTimes),
                        Pair.create("time", invocationTime.toString()),
                        Pair.create("apptype", "2003"),
                        Pair.create(
                            "data",
                            parseRequestBody(request)
                        )
                    )
            } catch (e: Exception) {
                // Any failure is logged and dropped; nothing reaches the caller.
                L.e(e)
            }
        }
    }

    /**
     * 缓存的是否明文
     */
    fun isPlaintext(buffer: Buffer): Boolean {
        return try {
            // 复制原始字节缓存
            val prefix = Buffer()
            // Copies at most the first 64 bytes into a separate buffer, so the original buffer is
            // left unread for readString.
            buffer.copyTo(
                prefix,
                0,
                if (buffer.size < 64L) buffer.size else 64L
            )
            // Checks up to 16 code points. A control character other than whitespace, such as NUL,
            // marks the body as binary, and an empty buffer counts as text.
            for (index in 0..15) {
                if (prefix.exhausted()) {
                    break
                }

                val codePoint = prefix.readUtf8CodePoint()
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(
                        codePoint
                    )
                ) {
                    return false
                }
            }
            true
        } catch (e: EOFException) {
            L.e(e)
            false
        }
    }

    fun parseRequestBody(request: Request): String {
        // GET is matched case-insensitively and always yields an empty string.
        if ("get".equals(request.method, true)) {
            return ""
        }
        try {
            val requestBody = request.body ?: return ""
            val buffer = Buffer()
            requestBody.writeTo(buffer)
            val contentType = requestBody.contentType()
            // Uses the charset declared in the content type; with no content type or no charset,
            // UTF-8 is used.
            val charset = contentType?.charset(StandardCharsets.UTF_8) ?: StandardCharsets.UTF_8
            if (isPlaintext(buffer)) {
                return buffer.readString(charset)
            }else{
                return ""
            }
        } catch (e: Exception) {
            L.e(e)
            // A failure puts this fixed message in the data field instead of the body.
            return "解析请求数据失败了"
        }
    }
}
