package com.ralrarix.motorfans.activitylife

import android.app.Activity
import com.ralrarix.motorfans.mine.addict.AddictChecker

/**
 * Rest reminder: each screen that comes to the front adds the time used so far and, past the
 * set limit, shows the reminder.
 */
class AddictLifecycleCallback : BaseActivityLifecycleCallbacks() {

    override fun onActivityResumed(activity: Activity) {
        AddictChecker.start(activity)
    }
}
