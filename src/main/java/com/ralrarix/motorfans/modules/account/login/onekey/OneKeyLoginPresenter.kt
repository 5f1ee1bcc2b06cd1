/*
 * Runs one-key login for a view. oneKeyAuth shows a loading dialog and asks OneKeyLoginManager for
 * an auth token, and only a non-null token leads on to oneKeyLogin. oneKeyLogin sends the stored
 * auth entity's token, opToken and operator, plus the device id, to the loginFirst account call on
 * an IO scheduler. Returned user data goes through an OperateUserInfoIdentityController on the
 * attached Activity. When that succeeds, a face check runs whose completion, through
 * LoginSuccessCallback, calls the view's onLoginSuccess. A request failure is tracked and handed
 * to the view, and the subscription is registered through addDisposable.
 */
package com.ralrarix.motorfans.modules.account.login.onekey

import org.json.JSONObject
import androidx.appcompat.app.AppCompatActivity
import android.app.Activity
import android.util.Pair
import com.zenderen.android.LoginActionToken
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.zenderen.android.util.ApplicationContext
import com.zenderen.android.util.CenterToast
import com.fenrovio.libdataanalysis.sm.SMManager
import com.ralrarix.motorfans.api.uic.AccountApi
import com.ralrarix.motorfans.common.utils.IS_BIND_PHONE_START_FINISH
import com.ralrarix.motorfans.common.utils.dataStoreEdit
import com.ralrarix.motorfans.config.MotorTypeConfig
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.UserInfoEntity
import com.ralrarix.motorfans.modules.account.login.LoginFaceChecker
import com.ralrarix.motorfans.modules.account.login.LoginSuccess
import com.ralrarix.motorfans.modules.account.login.OneKeyLoginManager
import com.ralrarix.motorfans.modules.account.realperson.OperateUserInfoIdentityController
import com.ralrarix.motorfans.modules.account.wx.bean.WxAuthResBean
import com.ralrarix.motorfans.modules.base.SkipFinishToast
import com.ralrarix.motorfans.modules.global.onekeyauth.IOneKeyAuthConfig
import com.ralrarix.motorfans.modules.log.MotorLogManager

class OneKeyLoginPresenter(view: OneKeyLoginContract.View) : BasePresenter<OneKeyLoginContract.View>(view), OneKeyLoginContract.Presenter {

    /**
     * Created on first use, which is only once an identity check has succeeded, and then reused by
     * every later login of this presenter.
     */
    private val faceChecker: LoginFaceChecker by lazy { LoginFaceChecker() }


    /**
     * The loading dialog shown here spans both the token fetch and the login request; it is
     * dismissed below on a null token, or by the login subscriber's onSuccess or onFailure.
     */
    override fun oneKeyAuth() {
        view.showLoadingDialog()
        OneKeyLoginManager.getAuthToken {
            // A null token means the one-key check failed, so the flow ends with a toast and no
            // login request is made.
            if (it == null) {
                view?.dismissLoadingDialog()
                CenterToast.showToast("一键验证失败！")
            } else {
                oneKeyLogin()
            }
        }
    }

    override fun oneKeyLogin() {
        // When no auth entity is stored, the block is skipped and no request is sent.
        IOneKeyAuthConfig.getOneKeyAuthEntity()?.let {

            AccountApi.Manager.getApi()
                    .loginFirst(it.token, it.opToken, it.operator, "YOUR_ONE_KEY_LOGIN_APP_KEY", SMManager.getDeviceId())
                    .compose(RxSchedulers.applyFlowableIo())
                    .subscribeWith(object : CommonRetrofitSubscriber<UserInfoEntity>() {
                        override fun onSuccess(data: UserInfoEntity?) {
                            super.onSuccess(data)
                            view.dismissLoadingDialog()
                            // Null data ends the flow with only the dialog dismissed; the same
                            // happens when the attached context is not an Activity.
                            if (data != null) {
                                (view.attachedContext as? Activity)?.let { activity ->
                                    val operateUserInfoIdentityController = OperateUserInfoIdentityController(data,
                                            activity)
                                    // The callback is assigned before operate() is called, so the
                                    // controller's result has a receiver.
                                    operateUserInfoIdentityController.operateUserInfoIdentityCallBack =
                                            object : OperateUserInfoIdentityController.OperateUserInfoIdentityCallBack {
                                                override fun onOperateSuccess() {
                                                    (activity as? AppCompatActivity)?.let { act ->
                                                        faceChecker.goFaceCheck(data, "一键登录", act, null,
                                                                LoginSuccessCallback(this@OneKeyLoginPresenter))
                                                    }
                                                }

                                                // Only the message is toasted; the loading dialog
                                                // was already dismissed before the controller ran.
                                                override fun onOperateFailed(code: Int, msg: String?, obj: JSONObject?) {
                                                    CenterToast.showToast(msg)
                                                }
                                            }
                                    operateUserInfoIdentityController.operate()
                                }
                            }
                        }

                        // Returns true only when the result code equals
                        // MotorTypeConfig.ENVELOP_ACCOUNT_CODE.
                        override fun needInterceptFailureMsg(resultCode: Int): Boolean {
                            return resultCode == MotorTypeConfig.ENVELOP_ACCOUNT_CODE
                        }

                        override fun onFailure(e: RetrofitException?) {
                            super.onFailure(e)
                            // A missing message or code is sent as an empty string; for example, a
                            // code of 500 is tracked as "500".
                            MotorLogManager.track("S_00000000000082"
                                    , Pair.create("apptype", "1004")
                                    , Pair.create("msg", e?.message ?: "")
                                    , Pair.create("code", e?.code?.toString() ?: ""))
                            view.dismissLoadingDialog()
                            // The view gets the exception, which may be null, and decides how to
                            // leave one-key login.
                            view.onSkipOneKeyLoginWhenFailed(e)
                        }

                        // A null or blank message shows nothing; any other message is shown
                        // through SkipFinishToast.
                        override fun showFailureMsg(msg: String?) {
                            (msg?.takeIf { it.isNotBlank() })?.let {
                                SkipFinishToast.toast(it)
                            }
                        }
                    })
                    .also {
                        // Registering the subscription with the presenter lets it be disposed
                        // together with the presenter's other work.
                        addDisposable(it)
                    }
        }
    }

    override fun weChatSuccess(data: WxAuthResBean) {
        // Stores true under IS_BIND_PHONE_START_FINISH in the application's data store and passes
        // a BindPhoneStartFinishEdit built from the WeChat result and this presenter.
        dataStoreEdit(ApplicationContext.application, IS_BIND_PHONE_START_FINISH, true, BindPhoneStartFinishEdit(data, this))

    }


    /**
     * Hands the user data, tag and login route to LoginSuccess.success.
     */
    fun handleLoginSuccess(data: UserInfoEntity, tag: String, @LoginActionToken.Via via: Int) {
        LoginSuccess.success(data, tag, via)
    }

}
