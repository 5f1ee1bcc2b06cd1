/*
 * Keeps a weak handle on whichever activity was resumed last, so an identity check can be started
 * without holding that activity alive. startVerity stores the caller's listener, creates the
 * manager if needed and shows its dialog on that activity; startAuthFace then starts the check on
 * the same activity. The inner callback passes on one success or failure and then drops both the
 * manager and the listener, so each startVerity serves a single result.
 */
package com.ralrarix.motorfans.activitylife

import android.app.Activity
import com.ralrarix.motorfans.modules.account.IdentifyFaceManager
import com.ralrarix.motorfans.modules.account.IdentifyFaceManager.IdentifyListener
import java.lang.ref.WeakReference

/**
 * Desc:实名认证所在容器生命周期对象
 */
class IdentifyFaceLifecycleCallbacks : BaseActivityLifecycleCallbacks() {
    private var activityRef: WeakReference<Activity>? = null
    private var faceManager: IdentifyFaceManager? = null
    private var listener: IdentifyListener? = null

    /**
     * Only success and failure reach the caller; loading is ignored.
     */
    private var callback: IdentifyListener = object : IdentifyListener {
        override fun identifySuccess() {
            listener?.identifySuccess()
            resetListeners()
        }

        override fun identifyFailed() {
            listener?.identifyFailed()
            resetListeners()
        }

        override fun identifyLoading() {}
    }

    private fun resetListeners() {
        faceManager?.identifyListener = null
        faceManager = null
        listener = null
    }

    override fun onActivityDestroyed(activity: Activity) {
        activityRef?.apply {
            // Only clears when the destroyed activity is the one held, so an older activity being
            // destroyed does not drop the front one.
            if (activity == this.get()) {
                this.clear()
            }
        }
        super.onActivityDestroyed(activity)
    }

    fun startAuthFace() {
        // Does nothing if no activity is held or if no manager exists, for example after a result
        // has already reset it.
        activityRef?.get()?.let { faceManager?.startIdentify(it) }
    }

    fun startVerity(callback: IdentifyListener) {
        listener = callback
        if (faceManager == null) faceManager = IdentifyFaceManager()
        faceManager?.identifyListener = this.callback
        activityRef?.get()?.let { faceManager?.showDialogIdentify(it, this.callback) }
    }

    override fun onActivityResumed(activity: Activity) {
        // Every resume replaces the reference, so later calls target the activity that is
        // currently in front.
        activityRef = WeakReference(activity)
        super.onActivityResumed(activity)
    }

    companion object {
        var isCommit = false
    }
}
