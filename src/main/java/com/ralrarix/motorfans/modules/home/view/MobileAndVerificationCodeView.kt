/*
 * Combines a phone-number field, a verification-code row and a get-code button whose label runs a
 * 60-second countdown. Typing a number that CommonUtil.isMobileNO accepts reveals the code row and
 * notifies callBack. Tapping the button validates the number and passes it to
 * callBack.fetchVerifyCode. The view never starts the countdown itself: the host calls
 * startCountDown once a request is sent, and resetCountDown to re-enable the button. Each
 * constructor inflates the layout before binding listeners, because the listeners use the views
 * found during inflation.
 */
package com.ralrarix.motorfans.modules.home.view

import android.annotation.SuppressLint
import android.content.Context
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.zenderen.android.util.CenterToast
import com.zenderen.android.util.CommonUtil
import com.ralrarix.motorfans.common.ui.StringUtil
import com.ralrarix.motorfans.common.ui.widget.ClearableEditText
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.modules.global.binding.textColor
import com.zennerel.emotofine.R

class MobileAndVerificationCodeView : LinearLayout {

    private var llMobile: LinearLayout? = null
    private var etPhone: ClearableEditText? = null
    private var viewLineMobile: View? = null

    private var llVerificationCodeView: LinearLayout? = null

    var verificationCodeView: ClearableEditText? = null
        private set(value) {field = value}
        get() {return field}
    private var viewLineVerificationCode: View? = null

    private var tvGetCode: TextView? = null
    var tvPhone: TextView? = null
        private set

    /**
     * Read at event time rather than captured, so the host may assign it after construction. While
     * it is null, validation and the reveal still run, but no request or notice is sent.
     */
    var callBack: CallBack? = null

    /**
     * Counts down 60000 ms in 1000 ms steps. While it ticks, the button is disabled and shows the
     * seconds left in the waiting colour. onFinish re-enables it with the retry text and its
     * active colour.
     */
    private val countDownTimer: CountDownTimer = object : CountDownTimer(60000, 1000) {
        override fun onFinish() {
            tvGetCode?.isEnabled = true
            tvGetCode?.text = "重新获取"
            tvGetCode?.textColor(R.color.c5288F6)
        }

        @SuppressLint("SetTextI18n")
        override fun onTick(millisUntilFinished: Long) {
            tvGetCode?.isEnabled = false
            // Integer division floors the value, so 59999 ms left shows 59. A tick with under 1000
            // ms left gives 0, which finishes at once instead of showing (0).
            val sec: Long = millisUntilFinished / 1000
            if (sec.toInt() <= 0) {
                onFinish()
                return
            }
            tvGetCode?.text = "重新获取($sec)"
            tvGetCode?.textColor(R.color.c999999)

        }
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        initViews(context)
        bindListeners()
    }

    constructor(context: Context, attributeSet: AttributeSet?, defStyle: Int) : super(context, attributeSet, defStyle) {
        initViews(context)
        bindListeners()
    }

    constructor(context: Context) : super(context) {
        initViews(context)
        bindListeners()
    }

    fun getPhoneNo(): String {
        return etPhone?.text.toString()
    }

    // mobile
    fun getPhoneView(): ClearableEditText? {
        return etPhone
    }

    fun getLLVerificationCodeView(): LinearLayout? {
        return llVerificationCodeView
    }

    /**
     * Cancelling alone would leave the button disabled with a stale count, so onFinish is called
     * directly to restore the enabled retry state.
     */
    fun resetCountDown() {
        countDownTimer.cancel()
        countDownTimer.onFinish()
    }

    fun startCountDown() {
        countDownTimer.start()
    }

    private fun initViews(context: Context) {
        val inflate: View = LayoutInflater.from(context).inflate(com.ralrarix.motorfans.R.layout.mobile_and_verification_code_view, this,
                true)
        // mobile
        llMobile = inflate.findViewById(com.ralrarix.motorfans.R.id.llMobile)
        etPhone = inflate.findViewById(com.ralrarix.motorfans.R.id.etPhone)
        viewLineMobile = inflate.findViewById(com.ralrarix.motorfans.R.id.viewLineMobile)

        // code
        llVerificationCodeView = inflate.findViewById(com.ralrarix.motorfans.R.id.llVerificationCode)
        verificationCodeView = inflate.findViewById(com.ralrarix.motorfans.R.id.etVerificationCode)
        viewLineVerificationCode = inflate.findViewById(com.ralrarix.motorfans.R.id.viewLineVerificationCode)

        tvGetCode = inflate.findViewById(com.ralrarix.motorfans.R.id.tvGetCode)
        tvPhone = inflate.findViewById(com.ralrarix.motorfans.R.id.tvPhone)

        etPhone?.hint = "请输入手机号码"
    }

    private fun bindListeners() {
        // Rejects an empty number, and then one that StringUtil.isMobileNO refuses, each with its
        // own toast. Only a passing number reaches callBack, and the countdown is left for the
        // host to start.
        tvGetCode?.setOnClickListener {
            if (etPhone?.text.toString().isEmpty()) {
                CenterToast.showToast(R.string.account_phone)
                return@setOnClickListener
            }

            val phone: String = etPhone?.text?.toString() ?: ""
            if (phone.isEmpty()) {
                CenterToast.showToast(R.string.account_phone)
                return@setOnClickListener
            }

            if (!StringUtil.isMobileNO(phone)) {
                CenterToast.showToast(R.string.erroe_phone)
                return@setOnClickListener
            }

            callBack?.fetchVerifyCode(phone)
        }

        etPhone?.addTextChangedListener(object : TextWatcher{
            // Only ever reveals the code row. An edit that makes the number invalid again leaves
            // the row shown; hiding happens only through setVerificationViewShow(false). Every
            // edit that still matches repeats the reveal, the callback and the focus request.
            override fun afterTextChanged(s: Editable?) {
                llVerificationCodeView?.let {
                    if (CommonUtil.isMobileNO(s.toString())) {
                        it.visible()
                        callBack?.visibleCodeView()
                        verificationCodeView?.isFocusable = true
                        verificationCodeView?.isFocusableInTouchMode = true
                        it.requestFocus()
                        viewLineVerificationCode?.visible()
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
    }

    fun getVerificationNo(): String {
        return verificationCodeView?.text.toString()
    }

    /**
     * Unlike the text watcher, showing here leaves focus and focusability untouched, and hiding
     * sends no callback.
     */
    fun setVerificationViewShow(show: Boolean) {
        if (show) {
            llVerificationCodeView?.visible()
            callBack?.visibleCodeView()
            viewLineVerificationCode?.visible()
        } else {
            llVerificationCodeView?.gone()
            viewLineVerificationCode?.gone()
        }
    }

    interface CallBack {
        fun fetchVerifyCode(mobile: String)
        fun visibleCodeView()
    }

}
