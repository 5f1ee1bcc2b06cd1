package com.ralrarix.motorfans.activitylife

import android.app.Activity
import com.ralrarix.motorfans.mine.young.YoungChecker
import com.ralrarix.motorfans.mine.young.YoungLockActivity

/**
 * Young mode guard: each screen that comes to the front (other than the lock screen itself)
 * checks the night hours and the daily time limit.
 */
class YoungModeLifecycleCallback : BaseActivityLifecycleCallbacks() {

    override fun isInBlackList(activity: Activity): Boolean = activity is YoungLockActivity

    override fun onActivityResumed(activity: Activity) {
        if (!isInBlackList(activity)) {
            YoungChecker.instance.check(activity)
        }
    }
}
