/*
 * Collects app-wide helpers: error logging that writes only when the debug config allows it,
 * screen size lookup from the default display metrics, status bar colouring for an activity, and
 * prefix checks that sort a path into a network URL or another kind of URI.
 */
package com.ralrarix.mtvideo.patch

import android.app.Activity
import android.content.Context
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.WindowManager
import androidx.annotation.ColorInt
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.ralrarix.mtvideo.MTVideoConfig
import com.ralrarix.mtvideo.R

object UtilityKT {

    @JvmStatic
    fun e(e: Exception?) {
        // A null exception is skipped; a null message is logged as an empty string.
        if (MTVideoConfig.isDebuggable() && e != null) {
            Log.e("UtilityKT", e.message ?: "")
        }
    }

    /**
     * A new DisplayMetrics is filled from the default display on each call.
     */
    fun getScreenHeight(context: Context) =
        DisplayMetrics().apply {
            (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getMetrics(
                this
            )
        }.heightPixels

    fun getScreenWidth(context: Context) =
        DisplayMetrics().apply {
            (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getMetrics(
                this
            )
        }.widthPixels

    /**
     * The tag defaults to null, which is passed to Log.e as it is.
     */
    fun logE(tag: String? = null, e: Exception?) {
        if (MTVideoConfig.isDebuggable() && e != null) {
            Log.e(tag, e.message ?: "")
        }
    }

    fun setActionBarColorByIntInActivity(activity: Activity?, @ColorInt col: Int, light: Boolean) {
        activity ?: return
        activity.window.apply {
            // Drawing system bar backgrounds and clearing translucent status are what let
            // statusBarColor take effect.
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            statusBarColor = col
            if (light) {
                // The assignment replaces all visibility flags, so the light branch drops
                // layout-stable and the dark branch drops light-status-bar.
                decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            } else {
                decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            }
        }
    }

    fun setDarkActionBarInActivity(activity: AppCompatActivity?) {
        activity ?: return
        activity.window.apply {
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            // Same as the colour-int variant, but with a fixed colour resource and the non-light
            // flag.
            statusBarColor = ContextCompat.getColor(activity, R.color.c1E1F24)
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
    }

    fun e(tag: String?, message: String?) {
        // A null message is skipped; a null tag is passed on unchanged.
        if (MTVideoConfig.isDebuggable() && message != null) {
            Log.e(tag, message)
        }
    }

    @JvmStatic
    fun isNetUrl(path: String): Boolean {
        return path.startsWith("http")
    }

    @JvmStatic
    fun isUriPath(path: String): Boolean {
        return !isNetUrl(path) && path.contains("://")
    }

    // Debug output is disabled; only the debug flag is read.
    fun d(tag: String?, message: String?) {
        MTVideoConfig.isDebuggable()
    }
}
