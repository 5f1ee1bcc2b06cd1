package com.fenrovio.base.openapp

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.zenderen.android.log.L

/**
 * Opens another app: by deep link, by URL (optionally limited to one package), in the app
 * market, or in the browser. Each call returns true only when an activity was started; it never
 * throws.
 */
object OpenAppUntil {

    private const val TAG = "OpenAppUntil"

    /** Opens [deepLink] (an app scheme such as `xyz://path?params=...`) in the app that owns it. */
    @JvmStatic
    fun openAppWithDeepLink(context: Context, deepLink: String?): Boolean {
        if (deepLink.isNullOrEmpty()) return false
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(deepLink))
        return start(context, intent)
    }

    /**
     * Opens [url] in the app with package [bundleId]. When [bundleId] is empty any app that
     * handles the URL may open it.
     */
    @JvmStatic
    fun openAppWithURL(context: Context, url: String?, bundleId: String?): Boolean {
        if (url.isNullOrEmpty()) return false
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        if (!bundleId.isNullOrEmpty()) {
            intent.setPackage(bundleId)
        }
        return start(context, intent)
    }

    /** Opens the market page of the app with package [bundleId]. */
    @JvmStatic
    fun openMarket(context: Context, bundleId: String?): Boolean {
        if (bundleId.isNullOrEmpty()) return false
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$bundleId"))
        return start(context, intent)
    }

    /** Opens [url] (for example a download page) in the browser. */
    @JvmStatic
    fun openInBrowse(context: Context, url: String?): Boolean {
        if (url.isNullOrEmpty()) return false
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        return start(context, intent)
    }

    private fun start(context: Context, intent: Intent): Boolean {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        return try {
            if (intent.resolveActivity(context.packageManager) == null) {
                false
            } else {
                context.startActivity(intent)
                true
            }
        } catch (e: ActivityNotFoundException) {
            L.d(TAG, "no activity for ${intent.data}")
            false
        } catch (e: Exception) {
            L.e(e)
            false
        }
    }
}
