/*
 * Suspending bridge that hands one location bean to DetectionMapLocationActivity.newInstance,
 * switching to the main dispatcher first.
 */
package com.ralrarix.motorfans.home

import android.content.Context
import com.ralrarix.motorfans.modules.usedmotor.bean.MoNingLocationJumpBean
import com.ralrarix.motorfans.modules.usedmotor.detection.DetectionMapLocationActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun AndroidWebInterface.mnPositionNavigation(context: Context, bean: MoNingLocationJumpBean) {
    // The switch lets callers on background dispatchers use this, while the launch itself runs on
    // Main.
    withContext(Dispatchers.Main) {
        DetectionMapLocationActivity.newInstance(context, bean)
    }
}
