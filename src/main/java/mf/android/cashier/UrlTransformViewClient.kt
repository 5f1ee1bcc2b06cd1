/*
 * Reports every resource URL the WebView requests that starts with "alipays" to urlListener, then
 * leaves loading to the default client.
 */
package mf.android.cashier

import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

internal class UrlTransformViewClient : WebViewClient() {

    var urlListener: ((String) -> Unit)? = null

    override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
        // A null request or URL becomes an empty string, which never matches the prefix.
        val url = request?.url?.toString() ?: ""
        if (url.startsWith("alipays")) {
            urlListener?.invoke(url)
        }
        return super.shouldInterceptRequest(view, request)
    }
}
