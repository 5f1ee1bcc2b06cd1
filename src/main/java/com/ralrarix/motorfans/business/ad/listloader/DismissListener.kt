package com.ralrarix.motorfans.business.ad.listloader

import android.app.Activity
import android.view.WindowManager
import android.widget.PopupWindow

/**
 * Undoes the dimming of the window when the dislike popup closes.
 */
internal class DismissListener(
    private val lp: WindowManager.LayoutParams,
    private val activity: Activity
) : PopupWindow.OnDismissListener {
    override fun onDismiss() {
        lp.alpha = 1f
        activity.window.attributes = lp
    }
}
