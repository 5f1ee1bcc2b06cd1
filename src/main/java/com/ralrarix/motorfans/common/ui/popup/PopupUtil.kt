package com.ralrarix.motorfans.common.ui.popup

import android.graphics.Rect
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

/**
 * Popup helpers.
 */
object PopupUtil {

    /**
     * Shows the popup under the anchor. A full-height popup is cut to end at the bottom of the
     * screen (from Android 7 a match-parent popup would otherwise cover the anchor too).
     */
    @JvmStatic
    fun showAsDropDown(popupWindow: PopupWindow, anchor: View?, xoff: Int, yoff: Int) {
        anchor ?: return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N &&
            popupWindow.height == ViewGroup.LayoutParams.MATCH_PARENT) {
            val visible = Rect()
            anchor.getGlobalVisibleRect(visible)
            val screenHeight = anchor.resources.displayMetrics.heightPixels
            popupWindow.height = screenHeight - visible.bottom - yoff
        }
        popupWindow.showAsDropDown(anchor, xoff, yoff)
    }
}
