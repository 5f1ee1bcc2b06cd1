/*
 * Binds a phone number to the logged-in account through one-key carrier verification.
 * actionBindPhone shows a loading dialog and asks OneKeyLoginManager for an auth token, then calls
 * weChatBindPhone or accountBindPhone. Both of those read the auth entity from IOneKeyAuthConfig
 * and send it with the user's uid and the SMManager device id. Each request's subscription goes to
 * addDisposable so its lifetime follows the presenter. Every callback closes the dialog; failures
 * go to view.disposeCommitFailure and success ends in view.onOneKeyAuthBindSuccess.
 */
package com.ralrarix.motorfans.modules.account.vcode.onekey

import android.app.Activity

import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.zenderen.android.util.CenterToast
import com.fenrovio.libdataanalysis.sm.SMManager
import com.ralrarix.motorfans.api.uic.AccountApi
import com.ralrarix.motorfans.config.MotorTypeConfig
import com.ralrarix.motorfans.event.ThirdWechatUnBindGoBindMobileEvent
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.account.UserInfoEntity
import com.ralrarix.motorfans.modules.account.login.OneKeyLoginManager
import com.ralrarix.motorfans.modules.account.realperson.OperateUserInfoIdentityController
import com.ralrarix.motorfans.modules.global.onekeyauth.IOneKeyAuthConfig
import com.ralrarix.motorfans.util.KtRxSchedulers

import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

class OneKeyBindPhonePresenter(view: OneKeyBindPhoneContract.View) :
    BasePresenter<OneKeyBindPhoneContract.View>(view), OneKeyBindPhoneContract.Presenter {

    /**
     * isWeChat only picks which bind endpoint runs. The dialog is shown before the token request
     * so it covers both the token fetch and the bind call.
     */
    override fun actionBindPhone(isWeChat: Boolean) {
        view.showLoadingDialog("努力加载中...", false)
        OneKeyLoginManager.getAuthToken {
            // A null token means verification failed: the dialog is closed, a toast is shown and
            // no bind request is sent.
            if (it == null) {
                view?.dismissLoadingDialog()
                CenterToast.showToast("一键验证失败！")
            } else{
                if (isWeChat)
                    weChatBindPhone()
                else
                    accountBindPhone()
            }
        }
    }

    override fun weChatBindPhone() {
        // With no stored auth entity this returns without sending anything.
        val entity = IOneKeyAuthConfig.getOneKeyAuthEntity() ?: return
        // The request carries token, opToken and operator from the auth entity, the current uid as
        // a string and the device id.
        val subscriber = AccountApi.Manager.getApi().weChatOneClickBind(
            entity.token,
            entity.opToken,
            entity.operator,
            "YOUR_APP_KEY",
            IUserInfoHolder.userInfo.uid.toString(),
            SMManager.getDeviceId()
        ).compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<UserInfoEntity?>() {

                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                    view.dismissLoadingDialog()
                    // The exception may be null, and it is passed on to the view as received.
                    view.disposeCommitFailure(e)
                }

                override fun onSuccess(entity: UserInfoEntity?) {
                    super.onSuccess(entity)
                    view.dismissLoadingDialog()
                    // A null entity only closes the dialog. If the attached context is not an
                    // Activity, the identity controller never runs and the view is never told of
                    // success.
                    entity?.apply {
                        (view.attachedContext as? Activity)?.let { activity ->
                            val controller =
                                OperateUserInfoIdentityController(entity, activity)
                            controller.operateUserInfoIdentityCallBack = object : OperateUserInfoIdentityController.OperateUserInfoIdentityCallBack {
                                override fun onOperateFailed(code: Int, message: String?, data: JSONObject?) {

                                }

                                // For WeChat binding, the view learns of success only after the
                                // identity controller reports success, not when the HTTP call
                                // returns.
                                override fun onOperateSuccess() {
                                    view.onOneKeyAuthBindSuccess(entity)
                                }

                            }
                            controller.operate()
                        }
                    }
                }

                // Returns true only for MotorTypeConfig.ENVELOP_ACCOUNT_CODE, and this flag is
                // handed back to CommonRetrofitSubscriber.
                override fun needInterceptFailureMsg(code: Int): Boolean {
                    return MotorTypeConfig.ENVELOP_ACCOUNT_CODE == code
                }

            })
        // subscribeWith can yield null here, so only a non-null subscription is registered for
        // disposal.
        subscriber?.let { addDisposable(it) }
    }

    override fun accountBindPhone() {
        val entity = IOneKeyAuthConfig.getOneKeyAuthEntity() ?: return
        // Unlike the WeChat call, this sends an extra constant "1" argument and schedules with
        // KtRxSchedulers.
        val subscriber = AccountApi.Manager.getApi().phoneOneClickBind(
            entity.token,
            entity.opToken,
            entity.operator,
            "YOUR_APP_KEY",
            IUserInfoHolder.userInfo.uid.toString(),
            "1",
            SMManager.getDeviceId()
        ).compose(KtRxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<UserInfoEntity?>() {

                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                    view.dismissLoadingDialog()
                    view.disposeCommitFailure(e)
                }

                // No identity controller runs on this path. The event is posted on the default
                // EventBus before the view is notified, and t is passed on even when null.
                override fun onSuccess(t: UserInfoEntity?) {
                    super.onSuccess(t)
                    view.dismissLoadingDialog()
                    EventBus.getDefault().post(ThirdWechatUnBindGoBindMobileEvent())
                    view.onOneKeyAuthBindSuccess(t)
                }

                override fun needInterceptFailureMsg(code: Int): Boolean {
                    return MotorTypeConfig.ENVELOP_ACCOUNT_CODE == code
                }

            })

        subscriber?.let { addDisposable(it) }
    }

    /**
     * Holds the constructor's view so that getView can return it.
     */
    private val contractView: OneKeyBindPhoneContract.View = view

    fun getView(): OneKeyBindPhoneContract.View = contractView

}
