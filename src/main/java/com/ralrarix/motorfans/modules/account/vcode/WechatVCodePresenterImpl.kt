/*
 * Runs the phone-binding flow for a temporary WeChat account. fetchVerifyCode encrypts the phone
 * number with AESUtils and asks the server to send a code. bindPhone2Wechat encrypts the number
 * again and submits it with the code, the current uid, 0 and the device id. Both requests go
 * through KtRxSchedulers' IO transformer and are registered with addDisposable, and their
 * subscribers report results back to the view. A successful bind goes through onLoginSuccess and
 * then view.onBusinessSuccess, and each subscriber picks which failure codes skip the toast path.
 */
package com.ralrarix.motorfans.modules.account.vcode

import android.text.TextUtils
import android.view.Gravity
import android.view.View
import com.zenderen.android.http.Result
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.mvp.BasePresenter
import com.zenderen.android.util.CenterToast
import com.fenrovio.libdataanalysis.sm.SMManager
import com.ralrarix.motorfans.api.uic.AccountApi
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.common.utils.AESUtils
import com.ralrarix.motorfans.config.MotorTypeConfig
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.account.UserInfoEntity
import com.ralrarix.motorfans.modules.account.login.EnvelopAccountDialog
import com.ralrarix.motorfans.modules.account.login.LoginSuccess
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.util.KtRxSchedulers

class WechatVCodePresenterImpl(view: Contract.View) : BasePresenter<Contract.View>(view),Contract.WechatBindPresenter {

    /**
     * Guards against overlapping bind requests. It is set before the request starts and cleared in
     * onComplete or onFailure, so a second call while one is in flight returns at once.
     */
    private var requesting = false
    override fun bindPhone2Wechat(phone: String, verifyCode: String) {
        if (requesting) {
            return
        }
        MotorLogManager.track("A_ZCDL0150000609")
        requesting = true
        view?.showLoadingDialog("正在登录...")
        // The request is built only when encryption gives a non-null value; inside apply, this is
        // the encrypted phone string passed as the first argument.
        AESUtils.encrypt(phone)?.apply {
            addDisposable(AccountApi.Manager.getApi().bindPhoneToWxTmpAccount(
                this,
                verifyCode,
                IUserInfoHolder.userInfo.uid,
                0,
                SMManager.getDeviceId()
            )
                    .compose(KtRxSchedulers.applyFlowableIo())
                    .subscribeWith(object : CommonRetrofitSubscriber<UserInfoEntity>() {
                        // Clears the guard and the loading dialog on normal completion; onFailure
                        // repeats both steps for the failure path.
                        override fun onComplete() {
                            super.onComplete()
                            requesting = false
                            view?.dismissLoadingDialog()
                        }

                        // Hands the returned account, tagged 微信, to the shared login handling
                        // before the view is told the business step succeeded.
                        override fun onSuccess(entity: UserInfoEntity?) {
                            super.onSuccess(entity)

                            onLoginSuccess(entity, "微信")
                            view?.onBusinessSuccess()
                        }

                        override fun onFailure(e: RetrofitException?) {
                            super.onFailure(e)
                            requesting = false
                            view?.dismissLoadingDialog()
                            // A missing exception or code becomes 0 before
                            // EnvelopAccountDialog.check decides whether this is a ban code. Only
                            // then does the view get the server message, or the default ban text
                            // when msg is null.
                            if(EnvelopAccountDialog.check(e?.code?:0)){
                                view.onEnvelopAccount(e?.msg?:"你已经被封号了")
                            }
                        }

                        // Shows the message centred and skips null or empty text.
                        override fun showFailureMsg(s: String?) {
                            if (!TextUtils.isEmpty(s)) {
                                CenterToast.showToast(s)
                            }
                        }

                        // The ban code is handled by onFailure through the view, so it is the only
                        // code intercepted here.
                        override fun needInterceptFailureMsg(failureCode: Int): Boolean {
                            //如果是封号，则拦截toast显示。
                            return failureCode == MotorTypeConfig.ENVELOP_ACCOUNT_CODE
                        }

                    }))
        }
    }


    override fun fetchVerifyCode(phone: String) {
        AESUtils.encrypt(phone)?.apply {
            addDisposable(AccountApi.Manager.getApi().sendVerifyCodeForWechatTmpAccount(this)
                    .compose(KtRxSchedulers.applyFlowableIo())
                    .subscribeWith(object : CommonRetrofitSubscriber<String>() {
                        // Server code for a phone already bound to another WeChat account. The
                        // same value drives both the interception below and the dialog in
                        // onFailureCode.
                        val CODE_HAS_BIND_WECHAT = 101

                        // Confirms with a toast, then notifies the view.
                        override fun onSuccess(s: String?) {
                            super.onSuccess(s)
                            CenterToast.showToast("获取验证码成功")
                            view?.onSendVerifyCodeSuccess()
                        }

                        override fun showFailureMsg(s: String?) {
                            if (!TextUtils.isEmpty(s)) {
                                CenterToast.showToast(s)
                            }
                        }

                        // For code 101, a single-button dialog is shown, but only when the view
                        // still has an attached context; its button just dismisses it.
                        override fun onFailureCode(code: Int, rm: Result<String>?) {
                            super.onFailureCode(code, rm)
                            if (CODE_HAS_BIND_WECHAT == code) {
                                view?.getAttachedContext()?.apply {
                                    CommonDialog.newBuilder(this)
                                            .content("此手机号已经绑定其他微信账号，\n无法绑定到当前微信账号")
                                            .contentGravity(Gravity.CENTER)
                                            .positive("我知道了", object : CommonDialog.OnPositiveClickedListener() {
                                                override fun onPositiveClicked(dialog: CommonDialog?, view: View?) {
                                                    dialog?.dismiss()
                                                }
                                            })
                                            .singlePositive()
                                            .build()
                                            .showDialog()
                                }
                            }
                        }

                        override fun needInterceptFailureMsg(failureCode: Int): Boolean {
                            return CODE_HAS_BIND_WECHAT == failureCode
                        }

                    }))

        }
    }

    /**
     * Forwards the entity and source tag to LoginSuccess.success together with the fixed value 3.
     */
    fun onLoginSuccess(entity: UserInfoEntity?, tag: String) {
        LoginSuccess.success(entity, tag,3)
    }
}
