/*
 * Presenter for the used-motor evaluate screen, running three network calls and pushing their
 * results back into the view. onCreate loads the carousel list at once, while the
 * verification-code request and the evaluate submission run only when their process methods are
 * called. Each call goes through RxSchedulers.applyFlowableIo(), shows a loading dialog in onStart
 * and hides it again through its subscriber callbacks. Every subscription returned by
 * subscribeWith is passed to addDisposable so the base presenter holds it.
 */
package com.ralrarix.motorfans.modules.usedmotor.evaluate

import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.api.uic.AccountApi
import com.ralrarix.motorfans.api.usedmotor.UsedMotorApi
import com.ralrarix.motorfans.common.utils.AESUtils
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.usedmotor.publish.bean.UMEvaluateCarouselBean

class UMEvaluatePresenter(view: UMEvaluateContract.View) : BasePresenter<UMEvaluateContract.View>(view), UMEvaluateContract.Presenter{
    /**
     * The loading dialog opens in onStart and is hidden by onComplete or onFailure, whichever the
     * subscriber receives.
     */
    fun queryCarouselList() {
        UsedMotorApi.Factory.getApi().queryUMEvaluateCarouselList()
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<List<UMEvaluateCarouselBean>>() {
                    override fun onComplete() {
                        super.onComplete()
                        view.dismissLoadingDialog()
                    }


                    override fun onStart() {
                        super.onStart()
                        view.showLoadingDialog()
                    }

                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        view.dismissLoadingDialog()
                    }

                    override fun onSuccess(bean: List<UMEvaluateCarouselBean>?) {
                        super.onSuccess(bean)
                        // A null or empty response is skipped, so the view is never asked to show
                        // an empty carousel; only a list with at least one item reaches
                        // showCarouseList.
                        if (bean != null && bean.isNotEmpty()) {
                            view.showCarouseList(bean);
                        }
                    }
                })?.run(::addDisposable)
    }

    override fun processGetVerificationCodeAction(inputPhoneNumber: String) {
        // The phone number is encrypted with AESUtils before it leaves the device; the plain input
        // is never sent.
        AccountApi.Manager.getApi()
                .sendVerifyCode(AESUtils.encrypt(inputPhoneNumber), "1")
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<String>() {
                    override fun onStart() {
                        super.onStart()
                        view?.showLoadingDialog("")
                    }

                    // This subscriber has no onComplete override, so the dialog is hidden here and
                    // in onFailure instead; super.onSuccess is not called in this handler.
                    override fun onSuccess(s: String?) {
                        view?.dismissLoadingDialog()
                        CenterToast.showToast("获取验证码成功")
                        // The countdown starts only after a successful send; a failure shows a
                        // toast and never starts it.
                        view.showCountDownGetVerificationCode()
                    }

                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        view?.dismissLoadingDialog()
                        CenterToast.showToast("获取验证码失败")
                    }
                })?.run(::addDisposable)
    }

    override fun processSubmitEvaluateAction() {
        // If obtainRequestParams returns null, nothing is posted and no dialog appears; otherwise
        // the params object is the receiver passed to postUMEvaluate as this.
        view.obtainRequestParams()?.run {
            UsedMotorApi.Factory.getApi().postUMEvaluate(this).compose(RxSchedulers.applyFlowableIo())
                    .subscribeWith(object :CommonRetrofitSubscriber<Any>(){
                        override fun onSuccess(bean: Any?) {
                            super.onSuccess(bean)
                            // The success view is shown only from onSuccess, so a failed post just
                            // hides the dialog and leaves the form on screen.
                            view.showSuccessView()
                        }

                        override fun onComplete() {
                            super.onComplete()
                            view.dismissLoadingDialog()
                        }

                        override fun onStart() {
                            super.onStart()
                            view.showLoadingDialog();
                        }

                        override fun onFailure(e: RetrofitException?) {
                            super.onFailure(e)
                            view.dismissLoadingDialog()
                        }
                    })?.run(::addDisposable)
        }
    }

    /**
     * The carousel request fires on each onCreate, so every new presenter loads the list again.
     */
    override fun onCreate() {
        queryCarouselList()
    }
}
