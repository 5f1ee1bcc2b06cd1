/*
 * Runs the account write-off flow. The view fills in verifyCode, username or pwd and calls confirm
 * with a type. confirm picks one of three builders, each of which checks its input, fills a
 * WriteOffDto with that type and the first selected reason, and posts it through the account API.
 * Every request's result goes to a fresh WriteOffListener. It shows and hides loading, explains
 * two refusal codes in a dialog, and on success clears stored user info, posts a logged-out event
 * and finishes an Activity view. sendVerifyCode starts the caller's timer before asking for a code
 * and resets it on failure.
 */
package com.ralrarix.motorfans.modules.account.writeOff

import android.app.Activity
import android.os.CountDownTimer

import com.zenderen.android.http.Result
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.zenderen.android.util.CenterToast
import com.zenderen.android.util.CommonUtil
import com.ralrarix.motorfans.api.uic.AccountApi
import com.ralrarix.motorfans.api.uic.WriteOffDto
import com.ralrarix.motorfans.common.ui.StringUtil
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.common.utils.AESUtils
import com.ralrarix.motorfans.event.LoginEvent
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.account.UserInfoEntity
import com.ralrarix.motorfans.modules.log.MotorLogManager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus

class AccountWriteOffPresenter(v: Contract.View)
    : BasePresenter<Contract.View>(v), Contract.Presenter {

    override var verifyCode: String? = null
    override var username: String? = null
    override var pwd: String? = null

    /**
     * Read once when the presenter is built, so a mobile number changed later in stored user info
     * is not shown here.
     */
    override val displayPhone: CharSequence? = CommonUtil.maskPhone(IUserInfoHolder.userInfo.mobile)

    /**
     * Only the first entry starts selected. The view may toggle the flags, and each request sends
     * the text of the first selected entry, or null when none is selected.
     */
    override val reasons: List<Contract.Presenter.Reason> = listOf(
            Contract.Presenter.Reason("已有多个账户，需要注销掉多余的账号", true),
            Contract.Presenter.Reason("注销后重新注册新的账户"),
            Contract.Presenter.Reason("安全及隐私顾虑"),
            Contract.Presenter.Reason("该账号不是自己注册的")
    )

    fun writeOffByReason(){
        /**
         * 选择注销原因
         */
        val dto = WriteOffDto(IUserInfoHolder.userInfo.uid)
                .also {
                    // This path sends only uid, type and reason, with no input check before the
                    // request.
                    it.type = 3
                    it.reason = reasons.firstOrNull { it.selected } ?.text
                }

        addDisposable(AccountApi.Manager.getApi()
                .writeOff(dto.toRequestParams())
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(WriteOffListener()))
    }

    fun writeOffByPassword(){
        /**
         * 密码注销
         */
        val name = this.username

        if (name.isNullOrBlank()){
            CenterToast.showToast("请输入用户名")
            return
        }

        val localUsername = IUserInfoHolder.userInfo.username

        // The exact text, including case and spaces, must match the stored username. On a mismatch
        // the user sees a toast and nothing is sent.
        if (localUsername != name){
            CenterToast.showToast("用户名错误，请确认后重新输入")
            return
        }

        val pwd = this.pwd
        if (pwd.isNullOrBlank()){
            CenterToast.showToast("请输入密码")
            return
        }

        // Only the MD5 digest of the entered password goes into the request, not the typed text.
        val md5 = StringUtil.getMD5(pwd)
        val dto = WriteOffDto(IUserInfoHolder.userInfo.uid).also {
            it.type = 2
            it.username = name
            it.password = md5
            it.reason = this.reasons.firstOrNull {
                it.selected
            }?.text
        }

        addDisposable(AccountApi.Manager.getApi()
                .writeOff(dto.toRequestParams())
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(WriteOffListener()))
    }

    fun writeOffByVerifyCode(){
        /**
         * 验证码注销
         */

        val localCode = this.verifyCode
        if (localCode.isNullOrBlank()){
            CenterToast.showToast("请输入验证码")
            return
        }

        // 注销-验证码

        val userInfo = IUserInfoHolder.userInfo
        val dto = WriteOffDto(userInfo.uid)
                .also {
                    it.type = 1
                    // The number comes from stored user info rather than user input, and it is
                    // encrypted the same way as in sendVerifyCode.
                    it.mobile = AESUtils.encrypt(userInfo.mobile)
                    it.code = localCode
                    it.reason = this.reasons.firstOrNull {
                        it.selected
                    }?.text
                }

        addDisposable(AccountApi.Manager.getApi()
                .writeOff(dto.toRequestParams())
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(WriteOffListener()))


    }

    /**
     * Type 1 is verify code, 2 is password and 3 is reason. Any other value is still tracked but
     * sends no request.
     */
    override fun confirm(type: Int) {
        MotorLogManager.track("A_50406002381")
        when(type){
            1 -> this.writeOffByVerifyCode()
            2 -> this.writeOffByPassword()
            3 -> this.writeOffByReason()
        }
    }

    override fun sendVerifyCode(timer: CountDownTimer) {
        // The timer starts before the request so the countdown shows at once.
        timer.start()
        AccountApi.Manager.getApi()
                .sendVerifyCodeV2(
                        AESUtils.encrypt(
                                IUserInfoHolder.userInfo.mobile
                        ),
                        "2"
                )
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object :CommonRetrofitSubscriber<String?>(){
                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        view?.dismissLoadingDialog()
                        // Cancelling and then calling onFinish directly ends the countdown right
                        // away, so the view can reset as if time had run out.
                        timer.cancel()
                        timer.onFinish()
                    }

                    override fun onStart() {
                        super.onStart()
                        view?.showLoadingDialog("")
                    }

                    override fun onSuccess(result: String?) {
                        view?.dismissLoadingDialog()
                        CenterToast.showToast("获取验证码成功")
                    }
                })
                ?.let { addDisposable(it) }
    }

    override fun requestNextState() {
        view?.nextState()
    }

    inner class WriteOffListener : CommonRetrofitSubscriber<Any?>(){

        /**
         * Runs on the main dispatcher and is used only to delay the success toast.
         */
        private val scope: CoroutineScope = CoroutineScope(Dispatchers.Main + Job())

        /**
         * Only codes 193 and 194 get a dialog. Any other failure code just hides loading after the
         * base handling.
         */
        override fun onFailureCode(code: Int, result: Result<Any?>?) {
            super.onFailureCode(code, result)
            view?.dismissLoadingDialog()
            // The dialogs need a context, so nothing is shown once the view has no attached
            // context.
            view?.getAttachedContext()?.run {
                when(code){
                    193 ->{ // 如果账号下存在商铺
                        CommonDialog.Builder(this)
                                .content("账号下方开设有经销商店铺，暂不支持注销账号")
                                .singlePositive()
                                .positive("我知道了") { }
                                .build()
                                .showDialog()
                    }

                    194 ->{ // 存在进行中的订单
                        CommonDialog.Builder(this)
                                .content("您仍有进行中的订单，暂不支持注销账号")
                                .singlePositive()
                                .positive("我知道了") { }
                                .build()
                                .showDialog()
                    }
                }
            }
        }

        override fun onStart() {
            super.onStart()
            view?.showLoadingDialog("")
        }

        override fun onSuccess(result: Any?) {
            super.onSuccess(result)
            view?.dismissLoadingDialog()
            // User info is cleared before LoginEvent(false) is posted, so subscribers already see
            // the logged-out state. The Activity view is finished afterwards.
            UserInfoEntity.clearUserInfo()
            EventBus.getDefault().post(LoginEvent(false))
            if (view is Activity){
                (view as Activity).finish()
            }

            // The toast is shown 300 ms later on the main thread, after finish has been requested.
            scope.launch {
                delay(300L)
                CenterToast.showToast("账号注销成功")
            }
        }

        /**
         * When the token is invalid, an Activity view is closed after the base handling.
         */
        override fun onTokenInvalid() {
            super.onTokenInvalid()
            if (view is Activity){
                (view as Activity).finish()
            }
        }

    }

}
