/*
 * Holds the unbind form's state (phone, code, card and original number) and a 60-second resend
 * countdown, and exposes the step flag and countdown text as LiveData for the layout. The phone,
 * code and oldPhone setters re-check whether the unbind step may proceed. requestSendVerifyCode
 * encrypts the number and starts the countdown only after the server reports success.
 * requestUnbind copies the number and code into the card; on success it updates the held user
 * info, posts a refresh event and finishes the screen. onDestroy cancels the timer before the base
 * cleanup.
 */
package com.ralrarix.motorfans.modules.account.bc

import android.annotation.SuppressLint
import android.app.Activity
import android.os.CountDownTimer
import android.view.View

import androidx.lifecycle.MutableLiveData

import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.zenderen.android.util.CenterToast
import com.zenderen.android.util.CommonUtil
import com.ralrarix.motorfans.api.uic.AccountApi
import com.ralrarix.motorfans.api.uic.bean.BankCardBean
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.common.utils.AESUtils
import com.ralrarix.motorfans.event.UserInfoRefreshEvent
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.base.SkipFinishToast
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.util.KtRxSchedulers
import com.zennerel.emotofine.R

import org.greenrobot.eventbus.EventBus

class BCUnbindPresenter(view: BCUnbindContract.View) : BasePresenter<BCUnbindContract.View>(view),
        BCUnbindContract.Presenter {

    private var code: String? = null
    override fun getCode() = code
    override fun setCode(value: String?) {
        code = value
        refreshStep2Enabled()
    }

    private var dto: BankCardBean? = null
    override fun getDto() = dto
    override fun setDto(dto: BankCardBean?) {
        this.dto = dto
    }
    /**
     * True while a send request is in flight or the countdown runs, and it blocks repeated sends.
     */
    var isTiming = false
    private var oldPhone: String? = null
    override fun getOldPhone() = oldPhone
    override fun setOldPhone(value: String?) {
        oldPhone = value
        refreshStep2Enabled()
    }
    /**
     * Default until the activity sets it: the masked number from the held user info.
     */
    private var phone: String? = CommonUtil.maskPhone(IUserInfoHolder.userInfo.mobile)
    override fun getPhone() = phone
    override fun setPhone(value: String?) {
        phone = value
        refreshStep2Enabled()
    }

    override fun getStep2Enabled() = step2Enabled
    private val step2Enabled: MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)

    override fun getCounterDownText() = counterDownText
    private val counterDownText: MutableLiveData<String> = MutableLiveData<String>("获取验证码")

    override fun getTimer() = timer

    /**
     * Counts 60 seconds in 1-second ticks. Each tick disables the send button through the view and
     * shows the seconds left.
     */
    private val timer: CountDownTimer = object : CountDownTimer(60 * 1000L, 1000) {
        override fun onFinish() {
            isTiming = false
            counterDownText.postValue("重新获取")
            view.postSendEnable(true)
        }

        @SuppressLint("SetTextI18n")
        override fun onTick(millisUntilFinished: Long) {
            isTiming = true
            // Example: 42,300 ms left gives 42, shown as the retry text with (42). Under 1000 ms
            // gives 0, which switches to the finished state at once.
            val second = millisUntilFinished / 1000
            if (second <= 0) {
                onFinish()
                return
            }
            view.postSendEnable(false)
            counterDownText.postValue("重新获取(${second})")
        }

    }

    /**
     * Uses postValue, so the setters may run off the main thread. The flag is true only when phone
     * and code are both non-empty; for example, a phone with an empty code gives false.
     */
    private fun refreshStep2Enabled() {
        step2Enabled.postValue(!phone.isNullOrEmpty() && !code.isNullOrEmpty())
    }

    override fun mobileHelpClicked() {
        CommonDialog.newBuilder(view?.getAttachedContext() ?: return)
                .title("银行预留手机号")
                .content("银行预留手机号是指在银行办理银行卡时所填写的手机号")
                .singlePositive().bgRightBtn(R.drawable.bg_feaf38_radius_45)
                .positive("我知道了", object : CommonDialog.OnPositiveClickedListener() {
                    override fun onPositiveClicked(dialog: CommonDialog?, view: View?) {
                        dialog?.dismiss()
                    }
                })
                .build()
                .showDialog()
    }

    override fun onDestroy() {
        timer.cancel()
        super.onDestroy()
    }

    override fun requestSendVerifyCode() {
        // Ignores taps while a request or the countdown is active.
        if (isTiming) return
        val phone = phone
        if (phone.isNullOrBlank()) {
            CenterToast.showToast("请输入银行卡预留号码")
            return
        }

        // Set before the request, so a second tap during the network call is ignored.
        isTiming = true
        // A number containing * is the masked display value, so the original oldPhone is encrypted
        // instead. Anything else is a number the user typed.
        val encryptPhone = AESUtils.encrypt(if (phone.contains("*")) oldPhone else phone)
        if (null != encryptPhone) {
            addDisposable(
                    AccountApi.Manager.getApi().sendVerifyCode(encryptPhone, "1")
                            .compose(KtRxSchedulers.applyFlowableIo())
                            .subscribeWith(object : CommonRetrofitSubscriber<String>() {
                                override fun onStart() {
                                    super.onStart()
                                    view?.showLoadingDialog()
                                }

                                override fun onFailure(e: RetrofitException?) {
                                    super.onFailure(e)
                                    view?.dismissLoadingDialog()
                                    // Releases the lock so the user can try again right away.
                                    isTiming = false
                                    timer.cancel()
                                }

                                override fun onSuccess(result: String?) {
                                    super.onSuccess(result)
                                    view?.dismissLoadingDialog()
                                    CenterToast.showToast("获取验证码成功")
                                    isTiming = true
                                    // The countdown starts only on success and keeps isTiming true
                                    // until onFinish.
                                    timer.start()
                                }

                            })
            )
        } else {
            // When encryption returns null, nothing is sent and the lock is released.
            isTiming = false
        }

    }

    override fun requestUnbind() {
        // Same rule as sending: a masked value falls back to the original number.
        var inputPhone = phone.run {
            if (null != this && this.contains("*"))
                oldPhone
            else this
        }
        // No request is made while dto is unset.
        dto?.apply {
            mobile = inputPhone
            // Qualified so the presenter's code, not the card's own property, is copied into the
            // card.
            code = this@BCUnbindPresenter.code
            unbind()
                    ?.compose(RxSchedulers.applyFlowableIo())
                    ?.subscribeWith(object : CommonRetrofitSubscriber<Any>() {
                        override fun onStart() {
                            super.onStart()
                            view?.showLoadingDialog()
                        }

                        override fun onFailure(e: RetrofitException?) {
                            super.onFailure(e)
                            view?.dismissLoadingDialog()
                        }

                        override fun onSuccess(result: Any?) {
                            super.onSuccess(result)
                            MotorLogManager.track("A_ERSC0440002520")
                            // Clears the card from the shared user info and posts an event so
                            // other screens can reload. The screen is finished only if the
                            // attached context is an Activity.
                            IUserInfoHolder.userInfo.unBindBankCard()
                            EventBus.getDefault().post(UserInfoRefreshEvent())
                            view?.dismissLoadingDialog()
                            (view?.getAttachedContext() as? Activity)?.finish()
                            SkipFinishToast.toast("解绑银行卡成功")
                        }
                    })
                    ?.let { addDisposable(it) }
        }
    }

}
