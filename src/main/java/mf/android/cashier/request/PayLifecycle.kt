/*
 * Waits for the observed owner to come back to the foreground, waits two seconds, then asks the
 * server whether the order was paid and reports the answer to the callback. The first ON_RESUME is
 * skipped. A pause during the wait cancels the check. Destroy cancels any running request and
 * removes the observer.
 */
package mf.android.cashier.request

import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PayLifecycle(internal val orderNum:String,private val callback:PayCallback) :
    LifecycleEventObserver {

    private var skipFirstResume = true
    /**
     * Set only after a check has started, so a pause that cancels the wait lets the next resume
     * try again.
     */
    private var orderChecked = false
    private var resumeJob: Job? = null
    private var checkJob:Job? = null

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                if (skipFirstResume) {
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
                if (checkJob?.isActive == true) checkJob?.cancel()

                source.lifecycle.removeObserver(this)
            }
            else -> {}
        }
    }

    private fun scheduleResume() {
        d{"notifyResume = $orderChecked"}
        if (!orderChecked) {
            MainScope().launch {
                delay(2000)

                checkOrderStatus()
                orderChecked = true
            }.also {
                resumeJob = it
            }
        }
    }

    private fun checkOrderStatus(){
        // Keeps the request job so ON_DESTROY can cancel it.
        checkJob = CashierRequest.checkOrder(orderNum,object : RequestCallback<Boolean> {
            override fun onSuccess(result: Boolean?) {
                // A null or false result counts as not paid.
                if (result == true) {
                    callback.onSuccess()
                } else {
                    callback.onFailed("未查到成功支付")
                }
            }
            // Request errors pass on only the message; the code is dropped.
            override fun onFailed(code: Int, msg: String) {
                callback.onFailed(msg)
            }
        })
    }
}

/** Debug log of the pay flow; the message is built only when debug logging is on for the tag. */
private inline fun d(message: () -> String) {
    if (Log.isLoggable("PayLifecycle", Log.DEBUG)) {
        Log.d("PayLifecycle", message())
    }
}
