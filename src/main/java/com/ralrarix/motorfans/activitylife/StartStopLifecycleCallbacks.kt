package com.ralrarix.motorfans.activitylife

import android.app.Activity
import com.ralrarix.motorfans.mine.addict.AddictChecker
import com.ralrarix.motorfans.mine.young.YoungChecker

/**
 * Counts started screens. When the app comes back from the background, the usage timers start
 * again from now, so time spent outside the app is not counted; when it leaves, the young mode
 * usage is saved.
 */
class StartStopLifecycleCallbacks : BaseActivityLifecycleCallbacks() {

    private var startedCount = 0

    override fun onActivityStarted(activity: Activity) {
        startedCount++
        if (startedCount == 1) {
            AddictChecker.resetStartTime()
            YoungChecker.instance.resetStartTime()
        }
    }

    override fun onActivityStopped(activity: Activity) {
        if (startedCount > 0) startedCount--
        if (startedCount == 0) {
            YoungChecker.instance.saveUseTime()
        }
    }
}
