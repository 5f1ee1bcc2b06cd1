/*
 * Loads the last challenge for a share poster and records a share on the server. Both requests
 * show the loading dialog first and dismiss it and the state view on success and on failure. Their
 * disposables are registered with the base presenter. After a successful share call, a
 * GameTaskEvent for recordType "1" is posted on the default EventBus for subscribers to refresh
 * from.
 */
package com.zennerel.emotofine.refit.game

import android.annotation.SuppressLint
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.base.SkipFinishToast
import com.zennerel.emotofine.refit.RefitApi
import com.zennerel.emotofine.refit.bean.LastChallengeBean
import org.greenrobot.eventbus.EventBus

@SuppressLint("CheckResult")
class RefitSharePosterPresenter(view:RefitSharePosterContract.View) :BasePresenter<RefitSharePosterContract.View>(view) {
    fun lastChallenge() {
        view.showLoadingDialog()

        RefitApi.Factory
            .getApi()
            .lastChallenge()
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<LastChallengeBean?>() {
                override fun onSuccess(details: LastChallengeBean?) {
                    super.onSuccess(details)
                    // A null body skips the view callback but still closes the dialog and state
                    // view.
                    details?.let {
                        view.lastChallengeData(it)
                    }
                    view.dismissStateView()
                    view.dismissLoadingDialog()
                }

                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                    view.dismissStateView()
                    view.dismissLoadingDialog()
                }
            }).also {
                it?.let { addDisposable(it) }
            }
    }

    fun updateActivationDay(){
        view.showLoadingDialog()

        // recordType "1" matches the type carried in the posted event.
        val map = mutableMapOf("recordType" to "1")

        RefitApi.Factory
            .getApi()
            .updateActivationDay(map)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object :CommonRetrofitSubscriber<Boolean?>(){
                override fun onSuccess(data: Boolean?) {
                    super.onSuccess(data)
                    //刷新
                    EventBus.getDefault().post(GameTaskEvent().also {
                        it.recordType = "1"
                        // isSuccess is true only for a literal true body. For false or null the
                        // event is still posted and the success toast still shown.
                        it.isSuccess = data == true
                    })
                    view.shareSuccess()
                    SkipFinishToast.toast("分享成功")

                    view.dismissStateView()
                    view.dismissLoadingDialog()
                }

                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                    view.dismissStateView()
                    view.dismissLoadingDialog()
                    // The view gets shareSuccess on failure too, so it proceeds either way; only
                    // the event and the toast mark a successful call.
                    view.shareSuccess()
                }
            }).also {
                it?.let { addDisposable(it) }
            }
    }
}
