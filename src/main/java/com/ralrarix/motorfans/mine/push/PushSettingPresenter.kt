/*
 * Loads and changes the current user's push settings through AccountApi on an IO scheduler,
 * reporting results to the view. getPushStatus passes each returned integer to setPushStatusView
 * with false. setPushStatus sends the new state as 1 or 0, and calls the view only on failure.
 * Each subscription is registered with addDisposable.
 */
package com.ralrarix.motorfans.mine.push

import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.ralrarix.motorfans.MainApplication
import com.ralrarix.motorfans.api.uic.AccountApi
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder

 class PushSettingPresenter(view: PushSettingContract.View) : BasePresenter<PushSettingContract.View>(
    view
),
    PushSettingContract.Present {
    override fun getPushStatus() {
        // The same uid is passed as both of the first two arguments.
        addDisposable(
            AccountApi.Manager.getApi()
                .getPushStatus(
                    IUserInfoHolder.userInfo.uid,
                    IUserInfoHolder.userInfo.uid,
                    MainApplication.getInstance().packageName
                )
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<ArrayList<Int>?>() {
                    override fun onSuccess(data: ArrayList<Int>?) {
                        super.onSuccess(data)
                        // A null list leaves the view untouched. An empty list also makes no
                        // calls.
                        if (null != data) {
                            for (status in data) {
                                view.setPushStatusView(status, false)
                            }
                        }
                    }
                })
        )
    }

    override fun setPushStatus(@PushSettingType type: Int, status: Boolean) {
        addDisposable(
            AccountApi.Manager.getApi()
                .setPushStatus(
                    type,
                    if (status) 1 else 0,
                    IUserInfoHolder.userInfo.uid,
                    MainApplication.getInstance().packageName
                )
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<Void?>() {
                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        // Passes the negated status, so a failed request turns the view back to
                        // the state before the change.
                        view.setPushStatusView(type, !status)
                    }
                })
        )
    }
}
