/* Stand-in for the SSP library's lifecycle callbacks (youth.lee.ssp): tells SSPCore which activity is on
 * top and which have closed. */
package youth.lee.ssp

import android.app.Activity
import android.app.Application
import android.os.Bundle

class SSPLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        SSPCore.instance.onActivityOpened(activity)
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {
        SSPCore.instance.onActivityOpened(activity)
    }

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        SSPCore.instance.onActivityClosed(activity)
    }
}
