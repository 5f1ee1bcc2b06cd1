/*
 * Runs the two network calls behind the address screen, both through LiveApi on the IO scheduler,
 * with each subscription registered by addDisposable. fetchAddressInfo loads saved recipient data
 * for the current uid and lucky id and feeds it to the view's bindUserInfo. updateAddressInfo
 * sends the edited form and, on success, triggers the view's notifyCommitSuccess.
 */
package com.ralrarix.motorfans.modules.live.gift.address

import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.live.LiveApi
import com.ralrarix.motorfans.modules.live.bean.LiveLuckyBagAddressInfoEntity
import com.ralrarix.motorfans.modules.log.MotorLogManager

class AddGiftAddressPresenter(
    view: AddGiftAddressContract.View,
    val liveLuckyId: String
) : BasePresenter<AddGiftAddressContract.View>(view), AddGiftAddressContract.Presenter {

    override fun updateAddressInfo(params: Map<String, String>) {
        // The loading dialog is dismissed in both the success and failure callbacks, so either
        // outcome closes it.
        view.showLoadingDialog()
        addDisposable(
            LiveApi.Factory.getApi()
                .updateLuckyBagInfo(params)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<Any?>() {

                    override fun onSuccess(o: Any?) {
                        super.onSuccess(o)
                        view.dismissLoadingDialog()
                        CenterToast.showToast("提交成功!")
                        MotorLogManager.track("A_40821004418")
                        // Called last because the view finishes itself in response, after the
                        // toast and tracking have run.
                        view.notifyCommitSuccess()
                    }

                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        // Failure only closes the dialog; the screen stays open with the user's
                        // input for another attempt.
                        view.dismissLoadingDialog()
                    }
                })
        )
    }

    override fun fetchAddressInfo() {
        val params = mutableMapOf<String, String>()
        params["uid"] = IUserInfoHolder.userInfo.getUid().toString()
        params["id"] = liveLuckyId

        addDisposable(
            LiveApi.Factory.getApi()
                .fetchLuckyAddressInfo(params)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<LiveLuckyBagAddressInfoEntity?>() {

                    override fun onSuccess(entity: LiveLuckyBagAddressInfoEntity?) {
                        super.onSuccess(entity)
                        view.dismissStateView()
                        view.bindUserInfo(entity)
                    }

                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        view.dismissStateView()
                        // The state view is cleared on both paths, and passing null leaves the
                        // fields as they are, so a failed prefill still shows the editable form.
                        view.bindUserInfo(null)
                    }

                    // Answers true for every error code, so the base subscriber's interception
                    // applies to all failures of this fetch.
                    override fun needInterceptFailureMsg(errorCode: Int): Boolean = true
                })
        )
    }
}
