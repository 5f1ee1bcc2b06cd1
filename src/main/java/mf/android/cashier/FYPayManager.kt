/*
 * Loads a payment URL in a WebView that is not attached to any layout here. Each URL the
 * UrlTransformViewClient reports is passed to listener; if ten seconds pass first, listener gets
 * an empty string instead. Callbacks are reposted to the main thread and dropped once timedOut is
 * set. A new startPay or the timeout destroys the previous WebView, and reaching ON_DESTROY calls
 * release.
 */
package mf.android.cashier

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.webkit.WebView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

class FYPayManager(
    var lifecycle: Lifecycle
) {
    private val handler = Handler(Looper.getMainLooper())

    private var webView: WebView? = null
    private var timedOut = false
    var listener: ((String) -> Unit)? = null

    private val lifecycleObserver = LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) {
            release()
        }
    }

    init {
        lifecycle.addObserver(lifecycleObserver)
    }

    /**
     * Removes the observer, destroys the current WebView and cancels any pending timeout, so
     * listener is not called afterwards.
     */
    fun release() {
        lifecycle.removeObserver(lifecycleObserver)
        webView?.destroy()
        handler.removeCallbacks(timeoutTask)
    }

    private val timeoutTask = Runnable {
        timedOut = true
        listener?.invoke("")
        webView?.destroy()
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun startPay(context: Context, url: String) {
        this.webView?.destroy()
        handler.removeCallbacks(timeoutTask)
        // Reset so that URLs from the new WebView are delivered even if an earlier attempt timed
        // out.
        timedOut = false
        val webView = WebView(context)
        webView.settings.javaScriptEnabled = true
        val urlTransform = UrlTransformViewClient().also {
            it.urlListener = { url ->
                handler.post {
                    // This check and timeoutTask both run on the main handler. So once the timeout
                    // fires, URLs are dropped, and a URL that arrives first cancels the timeout.
                    if (!timedOut) {
                        handler.removeCallbacks(timeoutTask)
                        listener?.invoke(url)
                    }
                }
            }
        }
        webView.webViewClient = urlTransform
        this.webView = webView
        webView.loadUrl(url)
        // 1000 * 10 milliseconds gives the ten-second window before listener receives an empty
        // string.
        handler.postDelayed(timeoutTask, 1000 * 10)
    }
}
