/*
 * Waits 200 ms, then scrolls the activity's scrollView down so the target's top moves toward
 * mid-screen.
 */
package com.ralrarix.motorfans.modules.usedmotor.publish.certificate

import android.view.View
import com.zenderen.android.util.ScreenUtil
import kotlinx.coroutines.delay

/**
 * 延迟后将目标 View 滚动到屏幕中部附近
 */
suspend fun scrollByDistance(targetView: View?, activity: UsedMotorCertificateActivity) {
    delay(200L)
    val view = targetView ?: return
    val scrollView = activity.scrollView ?: return
    with(activity) {
        // pendingCount holds the screen height and is filled on first use.
        if (pendingCount <= 0) {
            pendingCount = ScreenUtil.getScreenHeight(context)
        }
        val location = intArrayOf(0, 0)
        view.getLocationOnScreen(location)
        val top = location[1]
        // E.g. height 2000 and top 1400 scroll down 400; a top of 800 gives -200, so there is no
        // scroll.
        val distance = top - pendingCount / 2
        if (distance > 0) {
            //  向下滚动所有距离
            scrollView.smoothScrollBy(0, distance)
        }
    }
}
