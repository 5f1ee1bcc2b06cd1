/*
 * Wraps a permission callback so that a burst of onGranted or onDenied calls reaches it only once.
 * Each call cancels the pending job and schedules the forwarded call 300 ms later on the owner's
 * lifecycleScope, so only the last call in any 300 ms window is delivered. The instance registers
 * itself as a lifecycle observer when it is built and removes itself on ON_DESTROY.
 */
package com.ralrarix.motorfans.common.ui.selectimg

import android.util.Log

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.yanzhenjie.permission.patch.PermissionCheckCallback
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class SelectMediaUtil(private val lifecycleOwner: LifecycleOwner, private val callback: PermissionCheckCallback):LifecycleEventObserver,PermissionCheckCallback {

    private val tag:String = "SelectMediaUtil"
    private var debounceJob: Job? = null
    init {
        lifecycleOwner.lifecycle.addObserver(this)
    }
    private fun debounce(action: suspend () -> Unit) {
        //取消上一次任务，延迟300ms后再执行
        debounceJob?.cancel()
        // The job runs on the owner's lifecycleScope, so a call still waiting when the owner is
        // destroyed is cancelled and never forwarded.
        debounceJob = lifecycleOwner.lifecycleScope.launch {
            delay(300)
            try{
                // If the job is still active after the delay, the wrapped callback runs, and any
                // exception it throws is logged here instead of reaching the scope.
                if(isActive){
                    action()
                }
            }catch (e:Exception){
                Log.e(tag, "permission callback failed", e)

            }
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when(event){
            Lifecycle.Event.ON_DESTROY -> {
                source.lifecycle.removeObserver(this)
            }
            else -> {

            }
        }
    }

    override fun onDenied() {
        debounce {
            callback.onDenied()
        }
    }

    override fun onGranted(allPermissionGranted: Boolean) {
        debounce{
            callback.onGranted(allPermissionGranted)
        }
    }

}
