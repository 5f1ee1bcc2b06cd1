/*
 * Presenter for phone-and-code login. fetchVerifyCode and loginViaPhoneAndCode AES-encrypt the
 * phone, call AccountApi, drive the view's loading dialog and toasts, and register each
 * subscription with addDisposable. A successful phone or WeChat login copies the user into
 * IUserInfoHolder.userInfo, stores the bind-phone flag, and tracks an event. It then starts
 * LoginFaceChecker with two lazy handlers: dataHandler finishes through LoginSuccess.success, and
 * viewHandler dismisses the dialog. loginInProgress blocks a second phone login until the first
 * one completes or fails.
 */
package com.ralrarix.motorfans.modules.account.login

import android.text.TextUtils
import android.util.Pair
import androidx.appcompat.app.AppCompatActivity
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.zenderen.android.util.ApplicationContext
import com.zenderen.android.util.CenterToast
import com.fenrovio.libdataanalysis.sm.SMManager
import com.ralrarix.motorfans.api.uic.AccountApi
import com.ralrarix.motorfans.common.utils.AESUtils
import com.ralrarix.motorfans.common.utils.IS_BIND_PHONE_START_FINISH
import com.ralrarix.motorfans.common.utils.dataStoreEdit
import com.ralrarix.motorfans.config.MotorTypeConfig
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.account.UserInfoEntity
import com.ralrarix.motorfans.modules.account.wx.bean.WxAuthResBean
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.util.KtRxSchedulers

class PhoneFastLoginPresenterImpl constructor(
        viewContract: Contract.PhoneFastLoginView) : BasePresenter<Contract.PhoneFastLoginView>(viewContract),Contract.PhoneFastLoginPresenter {

    /**
     * Holds the last values given to loginViaPhoneAndCode. They are stored before encryption, so
     * they are kept even when no request is sent.
     */
    var phone: String = ""
    var verifyCode: String = ""

    /**
     * Set only after encryption succeeds, and cleared in both onComplete and onFailure, so a
     * failed request still allows a retry.
     */
    private var loginInProgress = false

    override fun fetchVerifyCode(phone: String) {

        // A null encryption result returns silently, with no request and no dialog.
        val phoneCrypto = AESUtils.encrypt(phone) ?: return

        val disposable = AccountApi.Manager.getApi()
                .sendVerifyCodeV2(phoneCrypto,CODE_TYPE)
                .compose(KtRxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<String?>(){

                    // The dialog opens when the subscription starts and is closed by onComplete or
                    // onFailure.
                    override fun onStart() {
                        super.onStart()
                        view?.showLoadingDialog("发送中...")
                    }

                    override fun onComplete() {
                        super.onComplete()
                        view?.dismissLoadingDialog()
                    }

                    // Null or empty server messages produce no toast.
                    override fun showFailureMsg(errorMessage: String?) {
                        if (!TextUtils.isEmpty(errorMessage)) {
                            CenterToast.showToast(errorMessage)
                        }
                    }

                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        view?.dismissLoadingDialog()
                    }

                    override fun onSuccess(message: String?) {
                        super.onSuccess(message)
                        CenterToast.showToastSuccess("获取验证码成功", 0)
                        if(null != view){
                            view.onFetchCodeSuccess()
                        }
                    }
                }
        )
        addDisposable(disposable)
    }

    override fun loginViaPhoneAndCode(phone: String, verifyCode: String) {

        // Repeated calls while a request runs are ignored entirely, including the tracking event
        // below.
        if(loginInProgress) return

        this.phone = phone
        this.verifyCode = verifyCode

        MotorLogManager.track("A_ZCDL0150000609")

        // Returns before the flag is set, so a failed encryption leaves no dialog open and does
        // not block later attempts.
        val phoneCrypto = AESUtils.encrypt(phone) ?: return

        loginInProgress = true
        view.showLoadingDialog("正在登录...")

        // The device id from SMManager is sent with the encrypted phone. The verify code is sent
        // as given.
        val disposable = AccountApi.Manager.getApi()
                .loginViaPhoneCode(phoneCrypto,verifyCode,SMManager.getDeviceId())
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<UserInfoEntity>(){

                    override fun onComplete() {
                        super.onComplete()

                        loginInProgress = false
                        view?.dismissLoadingDialog()
                    }

                    override fun showFailureMsg(errorMessage: String?) {
                        if (!TextUtils.isEmpty(errorMessage)) {
                            CenterToast.showToast(errorMessage)
                        }
                    }

                    // Only MotorTypeConfig.ENVELOP_ACCOUNT_CODE is flagged for interception; every
                    // other code returns false.
                    override fun needInterceptFailureMsg(code: Int): Boolean {
                        return code == MotorTypeConfig.ENVELOP_ACCOUNT_CODE
                    }

                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        loginInProgress = false
                        view?.dismissLoadingDialog()

                        // A null exception or code is checked as 0. When
                        // EnvelopAccountDialog.check accepts the code, the view gets the server
                        // message, or a fixed fallback text if that message is null.
                        if(EnvelopAccountDialog.check(e?.code?:0)){
                            view.onEnvelopAccount(e?.msg?:"你已经被封号了")
                        }
                    }

                    override fun onSuccess(data: UserInfoEntity?) {
                        super.onSuccess(data)

                        //标示是否让绑定过
                        ApplicationContext.application.dataStoreEdit(IS_BIND_PHONE_START_FINISH, true)

                        // Null data skips the copy and the face check, but the flag above is still
                        // stored and the event below still reads whatever userInfo already holds.
                        data?.let {
                            UserInfoEntity.copyUser(it, IUserInfoHolder.userInfo)
                            // Face check needs an AppCompatActivity. Otherwise only a toast is
                            // shown, and onLoginSuccess is not reached on this path.
                            view.attachedContext.let { ctx ->
                                if (ctx is AppCompatActivity) {
                                    // Passes a source label and both lazy handlers, so the checker
                                    // can finish the login or close the dialog.
                                    faceChecker.goFaceCheck(it, "手机号", ctx, dataHandler, viewHandler)
                                } else {
                                    CenterToast.showToast("非AppCompatActivity")
                                }
                            }
                        }

                        // 埋点  TODO 抽取
                        IUserInfoHolder.userInfo.let { user ->
                            MotorLogManager.track("S_00000000000186",
                                    Pair("uid", user.uid.toString()), Pair("type", if (user.hasFaceVerify()) "1" else "0"))
                        }
                    }
                }
                )
        addDisposable(disposable)
    }

    /**
     * WeChat path: it stores the same flag, copies the user, and tracks the event before starting
     * the face check. The phone path instead starts the face check before tracking.
     */
    override fun weChatSuccess(data: WxAuthResBean?) {
        ApplicationContext.application.dataStoreEdit(IS_BIND_PHONE_START_FINISH, true)


        data?.let {
            UserInfoEntity.copyUser(it, IUserInfoHolder.userInfo)
        }

        // 埋点  TODO 抽取
        IUserInfoHolder.userInfo.let { user ->
            MotorLogManager.track("S_00000000000186", Pair("uid", user.uid.toString()), Pair("type", if (user.hasFaceVerify()) "1" else "0"))
        }

        data?.let {
            view.attachedContext.let { ctx ->
                if (ctx is AppCompatActivity) {
                    faceChecker.goFaceCheck(it, "微信", ctx, dataHandler, viewHandler)
                } else {
                    CenterToast.showToast("非AppCompatActivity")
                }
            }
        }
    }

    /**
     * Forwards to LoginSuccess.success with a fixed third argument of 1.
     */
    fun onLoginSuccess(entity: UserInfoEntity?, tag: String) {
        LoginSuccess.success(entity, tag, 1)
    }

    /**
     * Created on first use, so it exists only after a successful login reaches the face check.
     */
    private val faceChecker by lazy { LoginFaceChecker() }

    /**
     * Lazy so that one lambda instance is reused. It forwards the user and tag to onLoginSuccess.
     */
    private val dataHandler: (UserInfoEntity, String) -> Unit by lazy { { user: UserInfoEntity, tag: String -> onLoginSuccess(user, tag) } }

    private val viewHandler: () -> Unit by lazy { { view?.dismissLoadingDialog() } }

    companion object {
        /**
         * Sent as the code type in every sendVerifyCodeV2 request.
         */
        const val CODE_TYPE = "1"
    }
}
