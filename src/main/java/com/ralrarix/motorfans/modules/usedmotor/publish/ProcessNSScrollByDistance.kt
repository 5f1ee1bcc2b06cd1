/*
 * After a 500 ms pause, scrolls the activity's scrollView down so the target view's top reaches
 * mid-screen; it never scrolls up, and it caches screenHeight on first use.
 */
package com.ralrarix.motorfans.modules.usedmotor.publish

import android.view.View
import com.zenderen.android.util.ScreenUtil
import kotlinx.coroutines.delay

internal suspend fun UsedMotorPublishActivity.scrollTargetIntoView(targetView: View?) {
    delay(500L)
    targetView ?: return
    val nsView = scrollView ?: return

    if (screenHeight <= 0) {
        screenHeight = ScreenUtil.getScreenHeight(this)
    }

    val location = intArrayOf(0, 0)
    targetView.getLocationOnScreen(location)
    val yOnScreen = location[1]
    // For example, on a 2000 px screen a target at 1500 scrolls 500 px down, and a target at 800
    // does nothing.
    val divDistance = yOnScreen - screenHeight / 2

    if (divDistance > 0) {
        nsView.smoothScrollBy(0, divDistance)
    }
}
