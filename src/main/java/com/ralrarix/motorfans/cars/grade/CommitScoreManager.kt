/*
 * Runs a login-gated call to the carport check endpoint for a score action. checkScore runs a
 * login check job first, and only when every check passes does it call requestCheckScore. That
 * request runs on an IO scheduler and reports to the caller's success or failure callback. Each
 * subscription is held in rxDisposableHelper. The manager registers itself as a lifecycle observer
 * when it is built, so on ON_DESTROY it disposes those subscriptions and unregisters itself.
 */
package com.ralrarix.motorfans.cars.grade

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.util.RxDisposableHelper
import com.google.gson.JsonElement
import com.ralrarix.motorfans.cars.api.CarportApiManager
import com.ralrarix.motorfans.common.checkable.CheckableJobs
import com.ralrarix.motorfans.common.checkable.jobs.HasLoginCheckJob
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber

class CommitScoreManager(activity: LifecycleOwner) : LifecycleEventObserver {
    var activity: LifecycleOwner = activity
    var rxDisposableHelper: RxDisposableHelper = RxDisposableHelper()

    init {
        activity.lifecycle.addObserver(this)
    }

    /**
     * The optional function is the failure callback and runs after the base subscriber's own
     * failure handling; checkScoreSuccess runs after the base success handling.
     */
    private fun requestCheckScore(checkScoreSuccess: () -> Unit, function: (() -> Unit)?) {
        rxDisposableHelper.addDisposable(CarportApiManager.getApi()
            .carportCheck()
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<Any>() {
                override fun onFailure(e: RetrofitException) {
                    super.onFailure(e)
                    function?.invoke()
                }

                override fun onSuccess(t: Any?, response: JsonElement?) {
                    super.onSuccess(t, response)
                    checkScoreSuccess()
                }
            }))
    }

    /**
     * The optional failure callback comes before checkScoreSuccess, so callers can pass the
     * success handler as a trailing lambda. If the login check fails, neither callback runs.
     */
    fun checkScore(context: Context, function: (() -> Unit)? = null, checkScoreSuccess: () -> Unit) {
        CheckableJobs.getInstance()
            .next(HasLoginCheckJob(context, true))
            .onAllCheckLegal {
                requestCheckScore(checkScoreSuccess, function)
            }.start()
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_DESTROY -> {
                // Disposing the held subscriptions keeps callbacks from reaching a destroyed
                // owner, and removing the observer drops the lifecycle's reference to this
                // manager.
                rxDisposableHelper.dispose()
                activity.lifecycle.removeObserver(this)
            }
            else -> {
            }
        }
    }

}
