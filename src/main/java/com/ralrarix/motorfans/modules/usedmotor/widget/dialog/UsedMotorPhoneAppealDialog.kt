/*
 * Asks the user to type an SMS verification code sent to phone. Once the view exists it finds its
 * views, focuses the first code field with the keyboard open, sizes the window to 300 dp and
 * requests a code of type "8". A successful send starts a 60-second countdown that keeps the
 * resend button disabled. A completed code goes to listener together with this dialog, and the
 * caller can then call setEmptyYzm to reject it. The view fields are set only in onCreateView, so
 * every use of them is null-safe.
 */
package com.ralrarix.motorfans.modules.usedmotor.widget.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.CountDownTimer
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.zenderen.android.util.CenterToast
import com.zenderen.android.util.KeyboardUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.modules.base.VerifyCodeStream
import com.ralrarix.motorfans.modules.global.binding.getDp
import com.ralrarix.motorfans.ui.widget.edit.VerificationCodeView
import com.ralrarix.motorfans.util.SoftInputUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * type "2" selects the tip saying the vehicle will be listed after verification, and any other
 * value selects the tip about continuing the submission; a non-empty msg replaces the layout's
 * title.
 */
class UsedMotorPhoneAppealDialog(private val phone:String = "",private val msg:String = "",private val type:String = "",private val listener: CallBackListener = CallBackListener { _, _ -> }) :DialogFragment(R.layout.um_phone_appeal_dialog) {


    // 初始化数据
    fun initView() {
        codeView?.let { v ->
            CoroutineScope(Dispatchers.Main + Job()).launch {
                delay(300)
                // The first cell of the code view gets focus and the keyboard only after a 300 ms
                // delay.
                v.first()?.let { edit ->
                    edit.requestFocus()
                    KeyboardUtil.showSoftInputPanel(edit)
                }
            }
        }
        closeButton?.setOnClickListener(View.OnClickListener { onCloseClicked(it) })
        codeView?.setOnCodeFinishListener { content -> onCodeEntered(content) }
        sendButton?.setOnClickListener(View.OnClickListener { onResendClicked(it) })
        if (msg.isNotEmpty()) titleView?.setText(msg)
        tipView?.setText(if ("2" == type)"验证通过后车辆将上架" else "验证通过后将继续提交发布")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NO_TITLE,
            R.style.FullScreenDialogFragment
        )
        // Re-created by the system, the dialog has lost its phone, texts and listener.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // super inflates the layout id passed to the DialogFragment constructor, so the views are
        // looked up from its result.
        val view=super.onCreateView(inflater, container, savedInstanceState)
        view?.let {
                sendButton = view.findViewById(R.id.tvSend);
                closeButton=view.findViewById(R.id.ivClose);
                codeView=view.findViewById(R.id.verifyCodeView);
                titleView=view.findViewById(R.id.tvTitle)
                tipView=view.findViewById(R.id.tvTip)
        }
        return view
    }

    private fun setDialogWidth() {
        // Sets a width of 300 dp centred on screen; the changed attributes are assigned back to
        // the window so they take effect.
        dialog?.window?.attributes?.let {
            it.width = getDp(300)
            it.gravity = Gravity.CENTER
            dialog?.window?.attributes = it
        }
    }

    private fun onResendClicked(view: View) {
        setYzm()
    }


    override fun onDestroyView() {
        // Stops the countdown and hides the keyboard before the views are torn down.
        cancelTimer()
        codeView?.let { SoftInputUtil.hideSoftInput(it) }
        super.onDestroyView()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        setDialogWidth()
        setYzm()
    }

    private fun onCodeEntered(code: String) {
        listener.inputYzmListener(code, this)
    }

    private fun cancelTimer(){
        countDownTimer.cancel()
        // cancel alone does not run onFinish, so it is called directly to put the button back into
        // its enabled "resend" state.
        countDownTimer.onFinish()
    }
    private var sendButton: AppCompatTextView?=null
    private var closeButton:ImageView?=null
    private var codeView:VerificationCodeView?=null
    private var titleView:TextView?=null
    private var tipView:TextView?=null

    // 60 s total with 1 s ticks; the same instance is restarted on each successful send.
    private val countDownTimer = object : CountDownTimer(60 * 1000, 1000) {
        override fun onFinish() {
            sendButton?.isEnabled = true
            sendButton?.text = "重发验证码"
            context?.let {
                sendButton?.setTextColor(ContextCompat.getColor(it,com.zennerel.emotofine.R.color.cff5924))
            }
        }

        @SuppressLint("SetTextI18n")
        override fun onTick(millisUntilFinished: Long) {
            sendButton?.isEnabled = false
            // Integer division truncates: 59,400 ms left shows "59s", and a last tick under 1000
            // ms gives 0, which finishes through onFinish.
            val txt = (millisUntilFinished / 1000).toInt()
            if (txt <= 0) {
                onFinish()
            } else {
                sendButton?.text ="${txt}s后重新发送"
                context?.let {
                    sendButton?.setTextColor(ContextCompat.getColor(it,com.zennerel.emotofine.R.color.c999999))
                }
            }
        }
    }

    fun startCountdown(){
        countDownTimer.start()
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }

    fun setYzm(){
        // startCountdown runs only when VerifyCodeStream invokes this callback; the final argument
        // is passed as null.
        VerifyCodeStream.fetchVerifyCode("8",this,phone,{
            startCountdown()
        },null)
    }

    fun setEmptyYzm(){
        // Clears every entered digit so a new code can be typed after the caller rejects one.
        codeView?.clear()
        CenterToast.showToast("验证码错误，请重新输入")
    }
}
