/*
 * Binds a phone number to the current WeChat temporary account and requests the SMS verification
 * code that this binding needs. bindPhone2Wechat encrypts the phone and sends it with the code,
 * the held uid and the device id. On success it stores IS_BIND_PHONE_START_FINISH as true, then
 * either runs full real-person verification when riskWarning is positive or goes straight to the
 * login-success handling, clearing the flag before it. fetchVerifyCode encrypts the phone the same
 * way and turns code 101 into an explanatory dialog. Both subscriptions are registered through
 * addDisposable.
 */
package com.ralrarix.motorfans.modules.account.wx

import android.text.TextUtils
import android.view.Gravity
import android.view.View
import com.zenderen.android.http.Result
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.mvp.BasePresenter
import com.zenderen.android.util.ApplicationContext
import com.zenderen.android.util.CenterToast
import com.fenrovio.libdataanalysis.sm.SMManager
import com.ralrarix.motorfans.api.uic.AccountApi
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.common.utils.AESUtils
import com.ralrarix.motorfans.common.utils.IS_BIND_PHONE_START_FINISH
import com.ralrarix.motorfans.common.utils.dataStoreEdit
import com.ralrarix.motorfans.config.MotorTypeConfig
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.account.UserInfoEntity
import com.ralrarix.motorfans.modules.account.login.EnvelopAccountDialog
import com.ralrarix.motorfans.modules.account.login.LoginSuccess
import com.ralrarix.motorfans.modules.account.realperson.CommonIdentityCallback
import com.ralrarix.motorfans.modules.account.realperson.RealPersonRequest
import com.ralrarix.motorfans.util.KtRxSchedulers
import org.json.JSONObject

class WechatBindPhonePresenter(view: WechatBindPhoneContract.View) : BasePresenter<WechatBindPhoneContract.View>(view), WechatBindPhoneContract.Presenter {

    /**
     * Set before the bind request and reset in onComplete, in onFailure and on encryption failure;
     * a call made while it is true returns at once.
     */
    var bindInProgress = false

    override fun bindPhone2Wechat(phone: String, verifyCode: String) {
        if (bindInProgress) return
        bindInProgress = true
        view?.showLoadingDialog("正在登录...")
        // A null from encrypt makes no request, but it still clears the flag and dismisses the
        // loading dialog so a later call can retry.
        val encryptMobile = AESUtils.encrypt(phone) ?: run {
            bindInProgress = false
            view?.dismissLoadingDialog()
            return
        }
        // Sends the encrypted mobile, the code, the uid from IUserInfoHolder, a literal 0 and the
        // SMManager device id.
        addDisposable(AccountApi.Manager.getApi().bindPhoneToWxTmpAccount(encryptMobile, verifyCode, IUserInfoHolder.userInfo.uid, 0, SMManager.getDeviceId()).compose(KtRxSchedulers.applyFlowableIo()).subscribeWith(object : CommonRetrofitSubscriber<UserInfoEntity>() {

            override fun onComplete() {
                super.onComplete()
                bindInProgress = false
                view?.dismissLoadingDialog()
            }

            override fun onFailure(e: RetrofitException?) {
                super.onFailure(e)
                bindInProgress = false
                view?.dismissLoadingDialog()

                // A null exception falls back to code 0. Only codes that
                // EnvelopAccountDialog.check accepts reach onEnvelopAccount, with a fixed message
                // if msg is null.
                if (EnvelopAccountDialog.check(e?.code ?: 0)) {
                    view.onEnvelopAccount(e?.msg ?: "你已经被封号了")
                }
            }

            // Returns true only for ENVELOP_ACCOUNT_CODE, marking that code as intercepted; that
            // case is reported through onEnvelopAccount instead.
            override fun needInterceptFailureMsg(code: Int): Boolean {
                return MotorTypeConfig.ENVELOP_ACCOUNT_CODE == code
            }

            // Null or empty messages show no toast.
            override fun showFailureMsg(s: String?) {
                if (!TextUtils.isEmpty(s)) {
                    CenterToast.showToast(s)
                }
            }

            override fun onSuccess(entity: UserInfoEntity?) {
                super.onSuccess(entity)
                // Written as true before branching; both finishing paths write it back to false
                // and continue inside the dataStoreEdit callback.
                ApplicationContext.application.dataStoreEdit(IS_BIND_PHONE_START_FINISH, true)
                if (entity != null) {
                    val riskWarning = entity.riskWarning
                    // riskWarning is parsed as an int, so "0" takes the normal login path below
                    // and "2" starts verification.
                    if (riskWarning != null && riskWarning.toInt()>0) {
                        val userInfo = IUserInfoHolder.userInfo
                        // Passes the returned entity and the held userInfo to copyUser before that
                        // userInfo is given to the verification request.
                        UserInfoEntity.copyUser(entity, userInfo)
                        // Casts the view's activity context to WechatBindPhoneActivity for
                        // createFullVerify2.
                        val activity = ApplicationContext.getActivityContext(view.attachedContext) as WechatBindPhoneActivity
                        RealPersonRequest.createFullVerify2(activity, RealPersonRequest.normalDialogConfig, userInfo, "1", object : CommonIdentityCallback() {
                            override fun onSuccess() {
                                super.onSuccess()
                                // After verification passes, the flag is cleared, the entity is
                                // marked not in danger, and login proceeds with tag "用户名".
                                ApplicationContext.application.dataStoreEdit(IS_BIND_PHONE_START_FINISH, false) {
                                    entity.notInDanger()
                                    onLoginSuccess(entity, "用户名")
                                    view?.onBusinessSuccess()
                                }
                            }
                            // On failure the user info is cleared and the activity finished; the
                            // stored flag is left as true on this path.
                            override fun onFailed(code: Int, msg: String?, extra: JSONObject?) {
                                UserInfoEntity.clearUserInfo()
                                (view?.attachedContext as WechatBindPhoneActivity).finish()
                            }

                        }).start()
                        // Stops the normal login path below from running while verification
                        // decides the outcome.
                        return
                    }
                }
                // Also reached when entity is null; login proceeds with tag "微信" once the flag is
                // cleared.
                ApplicationContext.application.dataStoreEdit(IS_BIND_PHONE_START_FINISH, false) {
                    onLoginSuccess(entity, "微信")
                    view?.onBusinessSuccess()
                }
            }
        }))
    }

    /**
     * A null encryption result sends no request and shows nothing.
     */
    override fun fetchVerifyCode(phone: String) {
        val encryptMobile = AESUtils.encrypt(phone)
        if (encryptMobile != null) {
            addDisposable(AccountApi.Manager.getApi().sendVerifyCodeForWechatTmpAccount(encryptMobile)
                    .compose(KtRxSchedulers.applyFlowableIo()).subscribeWith(object : CommonRetrofitSubscriber<String>() {
                        // The loading dialog opens here and is dismissed in onComplete or
                        // onFailure.
                        override fun onStart() {
                            super.onStart()
                            view?.showLoadingDialog("发送中...")
                        }

                        override fun onComplete() {
                            super.onComplete()
                            view?.dismissLoadingDialog()
                        }

                        override fun onFailure(e: RetrofitException?) {
                            super.onFailure(e)
                            view?.dismissLoadingDialog()
                        }

                        override fun onFailureCode(code: Int, result: Result<String>?) {
                            super.onFailureCode(code, result)
                            // Shows a one-button dialog for code 101 only when both the view and
                            // its context are non-null.
                            if (CODE_HAS_BIND_WECHAT == code) {
                                view?.let {
                                    it.attachedContext?.let {
                                        CommonDialog.newBuilder(it)
                                                .content("此手机号已经绑定其他微信账号，\n无法绑定到当前微信账号")
                                                .contentGravity(Gravity.START)
                                                .positive("我知道了", object : CommonDialog.OnPositiveClickedListener() {
                                                    override fun onPositiveClicked(dialog: CommonDialog?, v: View?) {
                                                        dialog?.dismiss()
                                                    }
                                                }).singlePositive().build().showDialog()
                                    }
                                }
                            }
                        }

                        // Intercepting 101 lets the dialog above stand in for the failure toast.
                        override fun needInterceptFailureMsg(code: Int): Boolean {
                            return CODE_HAS_BIND_WECHAT == code
                        }

                        override fun showFailureMsg(s: String?) {
                            if (!TextUtils.isEmpty(s)) {
                                CenterToast.showToast(s)
                            }
                        }

                        override fun onSuccess(s: String?) {
                            super.onSuccess(s)
                            CenterToast.showToastSuccess("获取验证码成功", 0)
                            view?.onFetchCodeSuccess()
                        }

                        // Field of this anonymous subscriber, compared against server failure
                        // codes in onFailureCode and needInterceptFailureMsg.
                        val CODE_HAS_BIND_WECHAT: Int = 101

                    }))
        }
    }

    /**
     * Passes the entity, the tag and the value 3 to LoginSuccess.success.
     */
    fun onLoginSuccess(entity: UserInfoEntity?, tag: String) {
        LoginSuccess.success(entity, tag, 2 + 1)
    }

}
