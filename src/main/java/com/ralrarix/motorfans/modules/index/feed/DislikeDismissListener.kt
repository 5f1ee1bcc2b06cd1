package com.ralrarix.motorfans.modules.index.feed

import android.app.Activity
import android.view.WindowManager
import android.widget.PopupWindow

/**
 * Restores the window dimmed while the dislike popup showed, however the popup closes.
 */
class DislikeDismissListener(
    private val attributes: WindowManager.LayoutParams,
    private val activity: Activity?
) : PopupWindow.OnDismissListener {
    override fun onDismiss() {
        attributes.alpha = 1f
        activity?.window?.attributes = attributes
    }
}
