/*
 * Shows a full-width, non-cancelable dialog whose data-bound layout edits a new phone number and a
 * verification code held in Model. Clicks reach CallbackInternal through the binding, which
 * forwards them with the current Model values and the dialog itself to the caller's Callback.
 * runGetCode checks the number, then requests a code through VerifyCodeStream, passing
 * startCountDown and resetCountDown as its two callbacks. The 60-second countdown disables the
 * get-code button while it runs. dismiss hides the keyboard and resets the countdown, so the next
 * showing starts with an enabled button.
 */
package com.ralrarix.motorfans.modules.usedmotor.publish

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.CountDownTimer
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.databinding.AppLayoutUmChangePhoneDialogBinding
import com.ralrarix.motorfans.modules.base.VerifyCodeStream
import com.ralrarix.motorfans.util.SoftInputUtil

/**
 * 二手车发布 @ 修改手机号
 */
class UsedMotorChangePhoneDialog(
    context: Context,
    val model: Model
) : Dialog(context, R.style.Dialog) {

    private val binding: AppLayoutUmChangePhoneDialogBinding
    /**
     * This is the target of the layout's click bindings, and bindModel sets it on the binding.
     */
    private val callbackInternal = CallbackInternal()

    /**
     * The timer runs 60 s with 1 s ticks. Its callbacks touch binding, so it must not fire before
     * init has inflated the layout.
     */
    private val countDownTimer = object : CountDownTimer(60_000L, 1_000L) {
        // This re-enables the button with retry text. onTick and resetCountDown also call it
        // directly, so it may run more than once per countdown.
        override fun onFinish() {
            binding.bindPhoneDialogBtnGetcode.isEnabled = true
            binding.bindPhoneDialogBtnGetcode.text = "重新获取"
            binding.bindPhoneDialogBtnGetcode
                .setTextColor(context.resources.getColor(com.ralrarix.mtvideo.R.color.cff3c08))
        }

        @SuppressLint("SetTextI18n")
        override fun onTick(millisUntilFinished: Long) {
            binding.bindPhoneDialogBtnGetcode.isEnabled = false
            // Integer division truncates, so 59 999 ms shows 59s. A last tick under 1000 ms gives
            // 0, which restores the button at once instead of showing 0s.
            val seconds = millisUntilFinished / 1000
            if (seconds <= 0) {
                onFinish()
                return
            }
            binding.bindPhoneDialogBtnGetcode.text = seconds.toString() + "s"
            binding.bindPhoneDialogBtnGetcode
                .setTextColor(context.resources.getColor(com.zennerel.emotofine.R.color.cc4c4c6))
        }
    }

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.app_layout_um_change_phone_dialog,
            null,
            false
        )
        setContentView(binding.root)
        // Back presses and outside touches can't close the dialog, so closing depends on an
        // explicit dismiss call, such as the one in onCloseClicked.
        window?.apply {
            val attributes = this.attributes
            setWindowAnimations(R.style.AnimBottom)
            setGravity(Gravity.START or Gravity.CENTER_VERTICAL)
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
            attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
            attributes.alpha = 1f
            this.attributes = attributes
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }

        bindModel()
    }

    /**
     * Model's fields are plain properties without change notification, so the layout shows new
     * values only after this runs again.
     */
    fun bindModel() {
        binding.model = model
        binding.callback = callbackInternal
        binding.executePendingBindings()
    }

    override fun dismiss() {
        SoftInputUtil.hideSoftInput(binding.bindPhoneDialogEtCode)
        super.dismiss()
        resetCountDown()
    }

    /**
     * cancel alone does not invoke onFinish, so it is called by hand; without that call the button
     * would stay disabled.
     */
    fun resetCountDown() {
        countDownTimer.cancel()
        countDownTimer.onFinish()
    }

    /**
     * If the timer is already running, this restarts it from the full 60 s.
     */
    fun startCountDown() {
        countDownTimer.start()
    }

    /**
     * Holds the entered phone and code, which are read when the buttons are clicked, plus the
     * caller's Callback.
     */
    class Model(
        var phone: String? = null,
        var code: String? = null,
        val callback: Callback
    )

    interface Callback {

        fun onCloseClicked()

        fun onGetCodeClicked(phone: String?, dialog: UsedMotorChangePhoneDialog)

        fun onCommitClicked(phone: String?, code: String?, dialog: UsedMotorChangePhoneDialog)
    }

    /**
     * This class is inner so its handlers can reach model and the enclosing dialog, which they
     * hand to the caller.
     */
    inner class CallbackInternal {

        @Suppress("unused")
        fun onCloseClicked(){
            model.callback.onCloseClicked()
            // The caller is notified before the dialog closes, and dismiss then resets the
            // countdown.
            dismiss()
        }

        @Suppress("unused")
        fun onCommitClicked() {
            model.callback.onCommitClicked(model.phone, model.code, this@UsedMotorChangePhoneDialog)
        }

        @Suppress("unused")
        fun onGetCodeClicked() {
            model.callback.onGetCodeClicked(model.phone, this@UsedMotorChangePhoneDialog)
        }
    }

    companion object {

        fun UsedMotorChangePhoneDialog.runCommit(
            lifecycleOwner: LifecycleOwner,
            phone: String?,
            code: String?,
            whenSuccess: (String?) -> Unit
        ) {
        }

        @JvmStatic
        fun runGetCode(dialog: UsedMotorChangePhoneDialog, lifecycleOwner: LifecycleOwner, phone: String?) {
            if (phone.isNullOrEmpty()) {
                CenterToast.showToast("请输入新的联系电话")
                return
            }
            // a valid number has 11 digits and starts with "1"
            if (phone.length == 11 && phone.substring(0, 1) == "1") {
                // The request is tied to lifecycleOwner, and its two callbacks start or reset this
                // dialog's countdown.
                VerifyCodeStream.fetchVerifyCode(
                    "1",
                    lifecycleOwner,
                    phone,
                    { dialog.startCountDown() },
                    { dialog.resetCountDown() }
                )
                return
            }
            CenterToast.showToast("联系电话填写有误")
        }
    }

}
