/*
 * Times how long an activity stays in front, from resume or a point change until pause or an
 * active trigger. Whole seconds in the range 4..180 are sent to MotorLogManager under the
 * activity's time point. One startTime is shared by all activities.
 */
package com.ralrarix.motorfans.activitylife

import android.app.Activity
import android.util.Pair
import com.zenderen.android.framework.ActiveTriggerCallback
import com.zenderen.android.framework.ActiveTriggerTimeCollect
import com.zenderen.android.framework.SimpleTimeCollect
import com.zenderen.android.framework.TimePoint
import com.ralrarix.motorfans.modules.log.MotorLogManager

class TimeCollectLifecycleCallbacks : BaseActivityLifecycleCallbacks(), ActiveTriggerCallback {
    private var startTime: Long = 0

    override fun onActivityResumed(activity: Activity) {
        super.onActivityResumed(activity)
        startTiming(activity)
    }

    override fun onActivityPaused(activity: Activity) {
        super.onActivityPaused(activity)
        reportDuration(activity)
    }

    private fun startTiming(activity: Activity) {
        startTime = System.currentTimeMillis()

        // Registers itself so the activity can call activeCollect or pointChanged on it.
        if (activity is ActiveTriggerTimeCollect) {
            val collect = activity
            collect.setTimeCollectCallback(this)
        }
    }

    /**
     * Division truncates the time. Example: 3.9 s becomes 3, which is below 4 and is not reported,
     * while 180.9 s becomes 180 and is kept.
     */
    private fun reportDuration(activity: Activity) {
        // 页面停留时长统计 (秒)
        val duration = (System.currentTimeMillis() - startTime) / 1000

        // 限定上报上下限
        if (duration in 4..180
            && activity is SimpleTimeCollect
        ) {
            val collect = activity
            val timePoint = collect.reportTimePoint()
            if (timePoint != null) {
                trackTimePoint(duration, timePoint)
            }
        }
    }

    private fun trackTimePoint(
        duration: Long,
        timePoint: TimePoint
    ) {
        val param = Pair.create("duration", duration.toString())

        // toMutableList makes a copy, so adding duration never changes timePoint.param; a null
        // param becomes an empty list.
        val mutableList: MutableList<Pair<String, String>> =
            timePoint.param?.toMutableList() ?: ArrayList()
        mutableList.add(param)

        MotorLogManager.track(
            timePoint.point, mutableList
        )
    }

    override fun activeCollect(
        activity: Activity,
        collect: ActiveTriggerTimeCollect
    ) {
        reportDuration(activity)
    }

    /**
     * Resets the start time so the next report covers only the new point.
     */
    override fun pointChanged(
        activity: Activity,
        collect: ActiveTriggerTimeCollect
    ) {
        startTiming(activity)
    }
}
