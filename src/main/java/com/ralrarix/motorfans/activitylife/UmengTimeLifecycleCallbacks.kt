/*
 * Sends the created, started, resumed and stopped events to LaunchManager.onTracePage, each with
 * its own page tag. Resume passes false and the others pass true. Paused and destroyed are not
 * traced.
 */
package com.ralrarix.motorfans.activitylife

import android.app.Activity
import android.os.Bundle
import com.efs.sdk.launch.LaunchManager

class UmengTimeLifecycleCallbacks : BaseActivityLifecycleCallbacks() {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        super.onActivityCreated(activity, savedInstanceState)
        LaunchManager.onTracePage(activity, "page_onCreate",true)
    }

    override fun onActivityResumed(activity: Activity) {
        super.onActivityResumed(activity)
        LaunchManager.onTracePage(activity, "page_onResume",false)
    }

    override fun onActivityStarted(activity: Activity) {
        super.onActivityStarted(activity)
        LaunchManager.onTracePage(activity, "page_onStart",true)
    }

    override fun onActivityStopped(activity: Activity) {
        super.onActivityStopped(activity)
        LaunchManager.onTracePage(activity, "page_onStop",true)
    }
}
