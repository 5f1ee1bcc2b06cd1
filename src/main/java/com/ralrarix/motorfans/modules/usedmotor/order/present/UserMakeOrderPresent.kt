/*
 * Presenter for the used-motor order confirmation screen. It loads the confirmation detail, sends
 * an SMS verification code, submits the order and fetches the pay channel extra string. Each
 * request runs through RxSchedulers.applyFlowableIo, and its subscription is handed to
 * addDisposable. Results go back through the view, which may be null, so every view call is a safe
 * call.
 */
package com.ralrarix.motorfans.modules.usedmotor.order.present

import android.util.Pair

import com.zenderen.android.http.Result
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.log.L
import com.zenderen.android.mvp.BasePresenter
import com.zenderen.android.util.ApplicationContext
import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.api.forum.ForumApi
import com.ralrarix.motorfans.api.uic.AccountApi
import com.ralrarix.motorfans.common.utils.AESUtils
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.usedmotor.ERROR_UM_ONLINE_TRADE_NOT_SUPPORT
import com.ralrarix.motorfans.modules.usedmotor.UsedMotorNotSupport
import com.ralrarix.motorfans.modules.usedmotor.bean.UserMotorMakeSureInfo

/**
 * Description: 用户下单的控制器<br/>
 *
 */
class UserMakeOrderPresent constructor(view: MakeSureContact.View)
    : BasePresenter<MakeSureContact.View>(view), MakeSureContact.Presenter {

    /**
     * Result handling is left to PayChannelExtraSubscriber. The listener gets the extra string, or
     * an empty string on failure, and the view is not touched here.
     */
    fun getPayWayChannelExtra(secondCarId: String, listener: (String) -> Unit) {
        addDisposable(ForumApi.Factory.getApi()
            .payChannelExtra(secondCarId)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(PayChannelExtraSubscriber(listener))
        )
    }

    /**
     * The phone number is AES-encrypted before it is sent, and "1" is passed as the second
     * argument. On success the loading dialog is dismissed, a toast is shown and then
     * view.onSendYzm() is called.
     */
    override fun sendVerifyCode(phone: String) {
        AccountApi.Manager.getApi()
            .sendVerifyCode(
                AESUtils.encrypt(phone), "1"
            ).compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<String?>() {
                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                    view?.dismissLoadingDialog()
                    CenterToast.showToast("获取验证码失败")
                }

                override fun onStart() {
                    super.onStart()
                    view?.showLoadingDialog("")
                }

                override fun onSuccess(s: String?) {
                    view?.dismissLoadingDialog()
                    CenterToast.showToast("获取验证码成功")
                    view?.onSendYzm()
                }
            })
            ?.let { addDisposable(it) }
    }

    /**
     * This request drives the state view: a loading view on start and an error view on failure. On
     * success the state view is dismissed in both branches, and the detail is displayed only when
     * info is non-null.
     */
    override fun userMakeSureDetail(id: Int) {
        addDisposable(ForumApi.Factory.getApi()
            .makesureDetail(id)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<UserMotorMakeSureInfo?>() {
                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                    view?.showErrorView()
                }

                override fun onStart() {
                    super.onStart()
                    view?.showLoadingView()
                }

                override fun onSuccess(info: UserMotorMakeSureInfo?) {
                    super.onSuccess(info)
                    if (null == info) {
                        view?.dismissStateView()
                    } else {
                        view?.apply {
                            dismissStateView()
                            displayMakesureDetailInfo(info)
                        }

                    }
                }
            })
        )
    }

    override fun userMakeSureSubmit(secondHandCarId: String,
                                    mobile: String,
                                    payChannel: Int,
                                    realName: String,
                                    mobileCode: String) {
        // payChannel is passed twice, so two parameters of submitOrder get the same value.
        addDisposable(ForumApi.Factory.getApi()
            .submitOrder(secondHandCarId,
                mobile,
                payChannel,
                payChannel,
                realName,
                mobileCode
            ).compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<String?>() {
                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                    // On failure, a tracking event keyed by the car id is recorded before the
                    // loading dialog is closed.
                    MotorLogManager.track("S_00000000000110", Pair.create("id", secondHandCarId))
                    view?.dismissLoadingDialog()
                }

                // Returns true only for ERROR_UM_ONLINE_TRADE_NOT_SUPPORT. Every other code
                // returns false, so only that code is intercepted.
                override fun needInterceptFailureMsg(code: Int): Boolean {
                    return code == ERROR_UM_ONLINE_TRADE_NOT_SUPPORT
                }

                override fun onFailureCode(code: Int, result: Result<String?>?) {
                    super.onFailureCode(code, result)
                    // Any exception while resolving the activity or showing the not-supported
                    // notice is logged and swallowed, so the failure callback does not throw.
                    try {
                        if (code == ERROR_UM_ONLINE_TRADE_NOT_SUPPORT) {
                            // The notice needs an Activity resolved from the view's attached
                            // context. If none is found, nothing is shown.
                            val activity = ApplicationContext.getActivityContext(view?.attachedContext)
                            activity?.let {
                                UsedMotorNotSupport.notSupportOnlineTrade(it)
                            }
                        }
                    } catch (e: Exception) {
                        L.e(e)
                    }
                }

                override fun onStart() {
                    super.onStart()
                    view?.showLoadingDialog()
                }

                override fun onSuccess(s: String?) {
                    super.onSuccess(s)
                    // A null response body reaches the view as an empty string.
                    view?.onSuccess(s?:"")
                }
            })
        )
    }
}
