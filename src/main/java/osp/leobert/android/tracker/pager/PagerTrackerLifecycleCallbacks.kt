/*
 * Forwards activity events to PagerChainTracker for activities that implement ITrackedPager.
 * Create adds a node, resume shows it, destroy removes it by token. The tracker skips pages
 * without a TrackedPager annotation or marked ignore.
 */
package osp.leobert.android.tracker.pager

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Puts the activities that are tracked pages into the page chain, shows them and takes them out.
 */
class PagerTrackerLifecycleCallbacks : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        (activity as? ITrackedPager)?.let { PagerChainTracker.onPagerCreated(it) }
    }

    override fun onActivityStarted(activity: Activity) {
    }

    /**
     * Runs on every resume, so returning to an activity moves its node back to the top of the
     * chain.
     */
    override fun onActivityResumed(activity: Activity) {
        (activity as? ITrackedPager)?.let { PagerChainTracker.onPagerShown(it) }
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        (activity as? ITrackedPager)?.let { PagerChainTracker.onPagerDestroyed(it) }
    }
}
