/*
 * After half a second, scrolls the activity's scroll view down so the target sits near mid-screen.
 */
package com.ralrarix.motorfans.modules.usedmotor.publish

import android.view.View
import com.zenderen.android.util.ScreenUtil
import kotlinx.coroutines.delay

internal suspend fun UsedMotorPublishActivity.scrollTargetToCenter(target: View?) {
    delay(500)
    target ?: return
    val scrollView = this.scrollView ?: return
    // A non-positive pendingOffset is replaced by the screen height and stored on the activity.
    if (pendingOffset <= 0) {
        pendingOffset = ScreenUtil.getScreenHeight(this)
    }
    val intArr = intArrayOf(0, 0)
    target.getLocationOnScreen(intArr)
    // Example: target at y=1500, pendingOffset 2000 gives offset 500, so it scrolls 500 down.
    val offset = intArr.get(1) - pendingOffset / 2
    if (offset > 0) {
        scrollView.smoothScrollBy(0, offset)
    }
}
