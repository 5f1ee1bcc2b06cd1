/*
 * Loads the current user's challenge info for the title share poster and passes it to a callback
 * supplied by the caller. The request comes from the refit API and is composed with the IO
 * scheduler transformer. The subscription is handed to the presenter's addDisposable.
 */
package com.zennerel.emotofine.refit.game

import android.annotation.SuppressLint
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.zennerel.emotofine.refit.RefitApi
import com.zennerel.emotofine.refit.bean.RefitChallengeUserInfoBean

class RefitTitleSharePosterPresenter(view: RefitTitleSharePosterContract.View)
    : BasePresenter<RefitTitleSharePosterContract.View>(view) {

    /**
     * 挑战用户信息
     */
    @SuppressLint("CheckResult")
    fun challengeUserInfo(listener:(info: RefitChallengeUserInfoBean) -> Unit) {

        val apiObservable = RefitApi.Factory.getApi().challengeUserInfo().compose(RxSchedulers.applyFlowableIo())
        addDisposable(apiObservable.subscribeWith(object : CommonRetrofitSubscriber<RefitChallengeUserInfoBean>() {
            override fun onSuccess(details: RefitChallengeUserInfoBean?) {
                super.onSuccess(details)
                // The listener runs only when the body is non-null, so a successful response with
                // no data produces no callback.
                details?.let {
                    listener.invoke(it)
                }
            }
            override fun onFailure(e: RetrofitException?) {
                // On failure the view's state view is dismissed before the base handler runs, and
                // the listener is never called.
                view.dismissStateView()
                super.onFailure(e)
            }
        }))
    }
}
