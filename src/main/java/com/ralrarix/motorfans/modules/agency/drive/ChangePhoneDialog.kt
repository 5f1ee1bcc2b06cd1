/*
 * Shows a full-width dialog for changing a phone number with a verification code, wired to its
 * layout through data binding. The layout's handlers go through CallbackInternal, which forwards
 * the current phone and code to the caller's Model.callback and passes the dialog itself, so the
 * caller can start the countdown or dismiss it. A 60-second timer locks the get-code button while
 * it runs, and dismiss resets it.
 */
package com.ralrarix.motorfans.modules.agency.drive

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.CountDownTimer
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.databinding.AppLayoutChangePhoneDialogBinding
import com.ralrarix.motorfans.util.SoftInputUtil

class ChangePhoneDialog(context: Context,
                        model: Model)
    : Dialog(context, R.style.Dialog) {

    class Model(val name: String = "更换手机号码",
                var phone: String? = null,
                var code: String? = null,
                val callback: Callback)


    /**
     * Ticks every second for 60 s and touches binding only from its callbacks, so declaring it
     * before binding does not matter.
     */
    private val countDownTimer = object : CountDownTimer(60000, 1000) {
        override fun onFinish() {
            binding.bindPhoneDialogBtnGetcode.isEnabled = true
            binding.bindPhoneDialogBtnGetcode.setText(com.zennerel.emotofine.R.string.getverifycode)
        }

        @SuppressLint("SetTextI18n")
        override fun onTick(millisUntilFinished: Long) {
            binding.bindPhoneDialogBtnGetcode.isEnabled = false
            // For example, 59400 ms left gives 59 and the label "59S"; under 1000 ms it gives 0
            // and restores the button instead.
            val second = (millisUntilFinished / 1000).toInt()
            if (second <= 0) onFinish() else binding.bindPhoneDialogBtnGetcode.text = second.toString() + "S"
        }


    }
    private val binding: AppLayoutChangePhoneDialogBinding = DataBindingUtil
            .inflate(LayoutInflater.from(context), R.layout.app_layout_change_phone_dialog, null, false)

    interface Callback {
        fun onCloseClicked()
        fun onGetCodeClicked(phone: String?, dialog: ChangePhoneDialog)
        fun onCommitClicked(phone: String?, code: String?, dialog: ChangePhoneDialog)
    }

    inner class CallbackInternal {
        fun onCloseClicked() {
            model.callback.onCloseClicked()
            // Close dismisses the dialog here, since the dialog is neither cancelable nor closed
            // by outside touches.
            dismiss()
        }

        fun onGetCodeClicked() {
            model.callback.onGetCodeClicked(model.phone, this@ChangePhoneDialog)
        }

        fun onCommitClicked() {
            model.callback.onCommitClicked(model.phone, model.code, this@ChangePhoneDialog)
        }
    }

    val model: Model = model
    private val callback: CallbackInternal = CallbackInternal()

    init {
        setContentView(binding.root)
        val window = window
        if (null != window) {
            val params = window.attributes
            window.setWindowAnimations(R.style.AnimBottom)
            window.setGravity(Gravity.START or Gravity.CENTER_VERTICAL)
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            params.alpha = 1.0f
            window.attributes = params
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }
        bindModel()
    }

    fun bindModel() {
        binding.model = model
        binding.callback = callback
        binding.executePendingBindings()
    }

    /**
     * Hides the keyboard from the code field before the window goes, then restores the get-code
     * button.
     */
    override fun dismiss() {
        SoftInputUtil.hideSoftInput(binding.bindPhoneDialogEtCode)
        super.dismiss()
        resetCountDown()
    }

    fun resetCountDown() {
        countDownTimer.cancel()
        // cancel alone would leave the button disabled mid-count, so onFinish is called directly
        // to re-enable it and reset its text.
        countDownTimer.onFinish()
    }

    /**
     * Not called by the dialog itself; a Callback implementation receives the dialog and starts
     * the countdown.
     */
    fun startCountDown() {
        countDownTimer.start()
    }

    companion object {

    }
}
