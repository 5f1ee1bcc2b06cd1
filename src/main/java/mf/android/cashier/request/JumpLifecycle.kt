/*
 * Waits for the observed owner to resume a second time, then calls the callback's onSuccess after
 * 500 ms, at most once. A pause during the wait cancels the call, and destroy removes the
 * observer.
 */
package mf.android.cashier.request

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import java.lang.ref.WeakReference
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class JumpLifecycle(internal val callback: JumpCallback) : LifecycleEventObserver {
    private var owner: WeakReference<LifecycleOwner>? = null
    /**
     * The first ON_RESUME is the owner's own start, so it only records the owner.
     */
    private var skipFirstResume = true
    /**
     * Set on the first scheduling and never cleared, so later resumes launch nothing.
     */
    private var resumeScheduled = false
    private var resumeJob: Job? = null

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                if (skipFirstResume) {
                    owner = WeakReference(source)
                    skipFirstResume = false
                } else {
                    scheduleResume()
                }
            }
            Lifecycle.Event.ON_PAUSE -> {
                if (resumeJob?.isActive == true) {
                    resumeJob?.cancel()
                }
            }
            Lifecycle.Event.ON_DESTROY -> {
                source.lifecycle.removeObserver(this)
            }
            else -> {}
        }
    }

    private fun scheduleResume() {
        if (!resumeScheduled) {
            // The job is kept so that ON_PAUSE can cancel it.
            MainScope().launch {
                delay(500)
                callback.onSuccess()
            }.also {
                resumeJob = it
            }
            resumeScheduled = true
        }
    }
}
