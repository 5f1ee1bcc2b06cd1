/*
 * Adds up whole seconds spent between each resume and the following pause, across all activities,
 * and reports the total once it passes 29 seconds.
 */
package com.ralrarix.motorfans.activitylife

import android.app.Activity
import android.util.Pair
import com.ralrarix.motorfans.modules.log.MotorLogManager

/**
 * 用户总时长记录
 */
class UserTotalTimeLifecycleCallbacks : BaseActivityLifecycleCallbacks() {
    private var resumeTime: Long = 0
    private var accumulatedSeconds = 0

    override fun onActivityResumed(activity: Activity) {
        super.onActivityResumed(activity)
        resumeTime = System.currentTimeMillis()
    }

    override fun onActivityPaused(activity: Activity) {
        super.onActivityPaused(activity)
        val currentTimeMillis = System.currentTimeMillis()
        // Each pause truncates to whole seconds, so short visits under 1 s add nothing.
        val secondsTemp = ((currentTimeMillis - resumeTime) / 1000).toInt()

        accumulate(secondsTemp)
    }

    private fun accumulate(secondsTemp: Int) {
        accumulatedSeconds += secondsTemp

        // Example: totals of 25 and then 40 seconds do not report, then report 40 and reset. A
        // total above 1800 is reset without being reported.
        if (accumulatedSeconds > 29) {
            if (accumulatedSeconds <= 60 * 30) {
                MotorLogManager.track("D_10065", Pair.create("duration", accumulatedSeconds.toString()))
            }
            accumulatedSeconds = 0
        }
    }
}
