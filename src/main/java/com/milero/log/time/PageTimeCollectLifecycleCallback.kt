/*
 * Forwards activity lifecycle events to the shared TimeDataManager so that it can time how long
 * each page stays resumed.
 */
package com.milero.log.time

import android.app.Activity
import android.app.Application
import android.os.Bundle

class PageTimeCollectLifecycleCallback : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        TimeDataManager.instance.activityCreate(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        TimeDataManager.instance.activityDestroy(activity)
    }

    override fun onActivityPaused(activity: Activity) {
        TimeDataManager.instance.activityPause(activity)
    }

    override fun onActivityResumed(activity: Activity) {
        TimeDataManager.instance.activityResume(activity)
    }

    /**
     * Start, stop and saved-state events play no part in timing, because a page's visible time
     * runs from resume to pause.
     */
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}

}
