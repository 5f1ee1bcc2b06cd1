/*
 * Tries four ways to reach another app in order: deep link by scheme, URL router, market by bundle
 * id, then the store URL in a browser. It stops at the first that succeeds. A loading dialog shows
 * meanwhile, and a lifecycle observer dismisses it five seconds after the host pauses, then
 * removes itself on destroy.
 */
package com.fenrovio.base.openapp

import android.content.Context
import android.net.Uri
import androidx.annotation.Keep
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.zenderen.android.log.L
import com.zenderen.android.ui.dialog.LoadingProgressDialog
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject

@Keep
data class OpenAppData(
    private val appScheme: String? = null,
    private val appStoreUrl: String? = null,
    private val appUrlRouter: String? = null,
    private val appBundleId: String? = null,
) {

    /**
     * These fields are marked JVM transient, so serializers that honor that flag leave them out.
     */
    @Transient
    var dialog: LoadingProgressDialog? = null

    @Transient
    private val tag = "OpenAppData"

    @Transient
    private val lifeObserver = object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            when(event) {
                Lifecycle.Event.ON_DESTROY -> {
                    source.lifecycle.removeObserver(this)
                }
                Lifecycle.Event.ON_PAUSE -> {
                    // This runs in lifecycleScope, so if the host is destroyed within five seconds
                    // the delay is cancelled and dismiss never runs.
                    source.lifecycleScope.launch {
                        delay(5000L)
                        dialog?.dismiss()
                    }
                }
                else -> {

                }
            }
        }
    }

    private fun tryDeepLink(context: Context): Boolean {
        return appScheme?.takeIf { it.isNotEmpty() }?.let {
            val param = appUrlRouter?.takeIf { data ->
                data.isNotEmpty()
            }?.let { data ->
                "?params=" + Uri.encode("""{"jumpUrl":${JSONObject.quote(data)}}""")
            } ?: ""
            OpenAppUntil.openAppWithDeepLink(context, it + param)
        } ?: false
    }

    private fun tryDownload(context: Context): Boolean {
        return appStoreUrl?.takeIf { it.isNotEmpty() }?.let {
            OpenAppUntil.openInBrowse(context, it)
        } ?: false
    }

    private fun tryOpenMarket(context: Context): Boolean {
        return appBundleId?.takeIf { it.isNotEmpty() }?.let { OpenAppUntil.openMarket(context, it) } ?: false
    }

    private fun tryOpenUrl(context: Context): Boolean {
        return appUrlRouter?.takeIf { it.isNotEmpty() }?.let {
            OpenAppUntil.openAppWithURL(context, it, appBundleId)
        } ?: false
    }

    /**
     * Each call replaces the dialog reference with a new dialog. If every attempt returns false,
     * the dialog closes only through the ON_PAUSE path.
     */
    fun startOpen(context: Context, lifecycle: Lifecycle) {
        lifecycle.addObserver(lifeObserver)
        dialog = LoadingProgressDialog(context, "正在跳转...", true)
        showDialog()
        if (tryDeepLink(context)) {
            //成功了
            L.d(tag, "tryDeepLink success")
        } else if(tryOpenUrl(context)) {
            L.d(tag, "tryOpenUrl success")
        } else if (tryOpenMarket(context)) {
            L.d(tag, "tryOpenMarket success")
        } else if (tryDownload(context)) {
            L.d(tag, "tryDownload success")
        }
    }

    private fun showDialog() {
        dialog?.let {
            if (!it.isShowing) {
                it.show()
            }
        }
    }
}
