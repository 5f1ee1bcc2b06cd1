/*
 * Intercepts GET requests whose URL starts with "halomoto", rewrites that prefix to "http" and
 * fetches them with OkHttp, so that open-ended Range headers can be completed with an end offset
 * learned from the first response for the same URL. Error, HTTP auth, HTTP error, SSL and
 * renderer-loss callbacks are each reported through MotorLogManager.track and logged, and SSL
 * errors cancel the load. Navigation sends tel: links to the dialer, leaves http and file URLs to
 * the WebView, and hands other schemes to an ACTION_VIEW intent. The range map is shared by all
 * intercepted requests and guarded by locking on the map itself.
 */
package com.ralrarix.motorfans.home

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.util.Pair
import android.webkit.HttpAuthHandler
import android.webkit.RenderProcessGoneDetail
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.collection.ArrayMap

import com.zenderen.android.log.L
import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.modules.log.MotorLogManager

import okhttp3.OkHttpClient
import okhttp3.Request

import kotlin.text.Charsets

/**
 * The context is used to start activities, which is why each intent here sets
 * FLAG_ACTIVITY_NEW_TASK; subclasses can override webViewCrash.
 */
open class BaseWebViewClient constructor(internal val context: Context) : WebViewClient() {
    private val TAG = "BaseWebViewClient"

    /**
     * Called at the end of onReceivedError with the failed URL (the text "null" when the request
     * is null) and the error description.
     */
    var onReceivedErrorListener: ((url: String, message: String?) -> Unit)? = null

    /**
     * Range请求的状态Map
     *
     */
    private val contentRanges = ArrayMap<String, String>()

    private val client by lazy { OkHttpClient() }

    /**
     * Copies the WebView's request headers onto an OkHttp request, runs it synchronously on the
     * calling thread, and wraps status, headers and body stream in a WebResourceResponse; a
     * missing body or any exception yields null so the caller falls back to default loading.
     */
    private fun loadRangeResponse(webResourceRequest: WebResourceRequest, url: String): WebResourceResponse? {
        try {
            val requestBuilder = Request.Builder().url(url)

            val requestHeaders: Map<String, String> = webResourceRequest.requestHeaders
            if (requestHeaders.isNotEmpty()) {
                for (key in requestHeaders.keys) {
                    val value = requestHeaders[key] ?: continue

                    // An open-ended Range gets the end offset remembered for this URL when its
                    // start does not pass that offset. For
                    // example, "bytes=0-" plus a stored "1023" becomes "bytes=0-1023". A stored ""
                    // leaves the header unchanged.
                    val storedEnd = synchronized(contentRanges) { contentRanges[url] }
                    // Only a single open-ended value parses: "bytes=500-" gives 500, while
                    // "bytes=0-99" gives null and is copied as is.
                    val rangeStart = value.substringAfter("=").removeSuffix("-").trim().toLongOrNull()
                    if (storedEnd != null && key.equals("Range", true) && value.endsWith("-")
                            && rangeStart != null && storedEnd.toLongOrNull()?.let { it >= rangeStart } == true) {
                        requestBuilder.addHeader(key, value + storedEnd)
                    } else {
                        requestBuilder.addHeader(key, value)
                    }
                }
            }

            val response = client.newCall(requestBuilder.build()).execute()

            val code = response.code
            val message = response.message
            val rawCode = response.networkResponse?.code

            L.d(TAG, "url = $url ,code = $code ,message = $message, rawCode = $rawCode")

            val body = response.body
            if (body != null) {
                val headers = HashMap<String, String>()
                // OkHttp's single-name lookup yields the last value, so repeated headers such as
                // several Set-Cookie lines collapse to one entry.
                response.headers.names().forEach { key ->
                    val value = response.headers[key]
                    if (value != null) {
                        headers[key] = value
                    }
                }

                val mediaType = body.contentType()?.toString()

                // Only the first response for a URL is recorded: "Content-Range: bytes
                // 0-1023/4096" stores "1023", while a first response without that header stores ""
                // for good, so later Range headers for that URL go out unchanged.
                synchronized(contentRanges) {
                    if (!contentRanges.containsKey(url)) {
                        contentRanges[url] = parseContentRange(headers)
                    }
                }

                // The charset is fixed to UTF-8 whatever the server sent, and a blank reason
                // phrase, as with HTTP/2 responses, is replaced by the code, because
                // WebResourceResponse rejects an empty one.
                return WebResourceResponse(mediaType, Charsets.UTF_8.name(), code,
                        message.ifBlank { code.toString() }, headers, body.byteStream())
            }
        } catch (e: Exception) {
            L.e(e)
        }
        return null
    }

    private fun parseContentRange(headers: Map<String, String>): String {
        val value = headers.entries.firstOrNull { it.key.equals("Content-Range", true) }?.value ?: return ""
        val start = value.indexOf("-") + 1
        val end = value.indexOf("/")

        return if (start > 0 && end > 0 && end > start) {
            value.substring(start, end)
        } else {
            ""
        }
    }

    fun transformUrl(request: WebResourceRequest): String? {
        val url = request.url.toString()

        L.d(TAG, "transformUrl = ${url}")

        if (url.startsWith("halomoto")) {
            return url.replaceFirst("halomoto", "http")  // 去掉halomoto://xxx
        }

        return null
    }

    /**
     * Only GET requests with a rewritable URL are fetched here; other methods, other URLs and
     * failed fetches all go to the default handling.
     */
    override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest): WebResourceResponse? {
        // 解决请求头中包含 Range 字段
        if (request.method == "GET") {
            val url = transformUrl(request)

            if (null!=url && url.isNotBlank()) {
                val rangeResponse = loadRangeResponse(request, url)
                if (null != rangeResponse) {
                    return rangeResponse
                }
            }

            return super.shouldInterceptRequest(view, request)
        } else {
            L.d(TAG, "transformUrl not get = ${request.url}")
            return super.shouldInterceptRequest(view, request)
        }
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        val url: String = request?.url.toString()
        val errorCode: Int? = error?.errorCode
        val errorMsg: CharSequence? = error?.description

        val msg = "request = $url error = $errorCode , $errorMsg"

        MotorLogManager.track("S_00000000000082",
                Pair.create("apptype", "1007"),
                Pair.create("data", "onReceivedError"),
                Pair.create("msg", msg))

        super.onReceivedError(view, request, error)
        L.d(TAG, msg)

        onReceivedErrorListener?.invoke(url, errorMsg?.toString())
    }

    override fun onReceivedHttpAuthRequest(view: WebView?, handler: HttpAuthHandler?, host: String?, realm: String?) {
        val msg = "host = $host ,realm = $realm"

        MotorLogManager.track("S_00000000000082",
                Pair.create("apptype", "1007"),
                Pair.create("data", "onReceivedHttpAuthRequest"),
                Pair.create("msg", msg))

        L.d(TAG, msg)

        super.onReceivedHttpAuthRequest(view, handler, host, realm)
    }

    /**
     * Records the status code only; unlike onReceivedError it does not notify the listener.
     */
    override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
        val url: Uri? = request?.url
        val errorCode: Int? = errorResponse?.statusCode

        val msg = "request = $url error = $errorCode"

        MotorLogManager.track("S_00000000000082",
                Pair.create("apptype", "1007"),
                Pair.create("data", "onReceivedHttpError"),
                Pair.create("msg", msg))

        L.d(TAG, msg)

        super.onReceivedHttpError(view, request, errorResponse)
    }

    /**
     * Every SSL error cancels the request, with no path that proceeds; a null error is logged with
     * a fixed message.
     */
    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        // 证书过期和域名错误引起的ssl错误
        val msg = if (null == error) {
            "未知错误！"
        } else {
            "url = ${error.url} ,msg = $error"
        }

        MotorLogManager.track("S_00000000000082",
                Pair.create("apptype", "1007"),
                Pair.create("data", "onReceivedSslError"),
                Pair.create("msg", msg))

        L.d(TAG, msg)

        handler?.cancel()
    }

    /**
     * Notifies the host application that the renderer process has gone away.
     *
     * @param view   The WebView that crashed.
     * *
     * @param detail Holds details about the failure.
     * *
     * @return true if the host application handled the situation that caused
     * *         the renderer to exit, false if the application will crash.
     */
    override fun onRenderProcessGone(view: WebView, detail: RenderProcessGoneDetail): Boolean {
        //detail.didCrash() 指示 WebView 是否由于系统内部错误或 OOM 被清理
        //当 detail.didCrash() 为 true时，如果我们不处理，则app会Crash
        if (!detail.didCrash()) {
            // A renderer removed without a crash is reported as handled after the webViewCrash
            // hook runs; the base hook is empty, so a subclass that does not override it still
            // returns true.
            MotorLogManager.track("S_00000000000082",
                    Pair.create("apptype", "1007"),
                    Pair.create("data", "onRenderProcessGone"),
                    Pair.create("msg", "handle crash"))
            webViewCrash(view)
            return true
        } else {
            MotorLogManager.track("S_00000000000082",
                    Pair.create("apptype", "1007"),
                    Pair.create("data", "onRenderProcessGone"),
                    Pair.create("msg", "The WebView rendering process crashed!"))
            return false
        }
    }

    /**
     * tel: URLs open the dialer; any URL starting with "http" (https included) or "file" is left
     * to the default handling; every other scheme is offered to an app through ACTION_VIEW.
     */
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val url: String = request.url.toString()
        if (url.startsWith("tel:")) {
            val intent = Intent(Intent.ACTION_DIAL, Uri.parse(url))
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
            return true
        } else if (url.startsWith("http") || url.startsWith("file")) {
                return super.shouldOverrideUrlLoading(view, request)
        } else {
            try {
                val intent = Intent()
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.setAction(Intent.ACTION_VIEW)
                intent.setData(Uri.parse(url))
                context.startActivity(intent)
                return true
            } catch (e: java.lang.Exception) {
                L.e(e)
                CenterToast.showToast("请先安装相关客户端！")
            }
            return false
        }
    }

    /**
     * Called only from onRenderProcessGone when the renderer went away without crashing, with the
     * WebView whose renderer was lost.
     */
    open fun webViewCrash(view: WebView) {
        // 默认不对 WebView 崩溃作处理
    }
}
