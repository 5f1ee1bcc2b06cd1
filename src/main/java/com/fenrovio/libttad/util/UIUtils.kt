package com.fenrovio.libttad.util

import android.content.Context

/**
 * Sizes of the system UI.
 */
object UIUtils {

    /** The status bar height in pixels, 0 when the system does not tell it. */
    @JvmStatic
    fun getStatusBarHeight(context: Context?): Int {
        context ?: return 0
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }
}
