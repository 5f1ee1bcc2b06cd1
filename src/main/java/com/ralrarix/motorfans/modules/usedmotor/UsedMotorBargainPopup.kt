/*
 * Shows a popup where the user picks a bargain price for a listing and confirms a phone number,
 * then hands the listing, the chosen price and the phone to the caller's bargainFunction. initView
 * fills the phone from a saved preference or from the logged-in user's mobile. It marks an SMS
 * code as required when neither exists or when the user taps modify. Asking for a code starts a
 * 60-second CountDownTimer that blocks repeat requests, and both network calls are kept in
 * disposableHelper, which dismiss disposes as it stops the timer. A bargain that goes through
 * saves the phone, so later popups can skip verification.
 */
package com.ralrarix.motorfans.modules.usedmotor

import android.content.Context
import android.os.CountDownTimer
import android.util.Pair
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.LifecycleObserver

import com.zenderen.android.framework.BasePopupWindow
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.util.CenterToast
import com.zenderen.android.util.RxDisposableHelper
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.api.uic.AccountApi
import com.ralrarix.motorfans.common.ui.StringUtil
import com.ralrarix.motorfans.common.utils.AESUtils
import com.ralrarix.motorfans.common.utils.SharePrefrenceUtil
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.usedmotor.vovh.OrderCarSellingInformationVO2

class UsedMotorBargainPopup : BasePopupWindow, LifecycleObserver {

    private var bargainPriceView: BargainPriceView? = null

    private var phoneEdit: EditText? = null

    private var codeEdit: EditText? = null

    private var modifyText: TextView? = null

    private var clearImage: ImageView? = null

    private var codeGetText: TextView? = null

    private var codeLayout: View? = null

    private var codeDivider: View? = null

    private var bargainButton: View? = null

    /**
     * Listing being bargained on; passed unchanged to bargainFunction.
     */
    var info: OrderCarSellingInformationVO2?= null

    /**
     * Starts as the listing price and is replaced by the selected value on each bargain click, so
     * the callback gets the user's choice rather than the asking price.
     */
    private var price: Int? = null

    /**
     * Caller's handler for a confirmed bargain; in the code-required path it runs only after the
     * server accepts the code.
     */
    var bargainFunction: ((info: OrderCarSellingInformationVO2?, price: Int?, mobile: String?) -> Unit)? = null

    /**
     * When true, bargaining needs a phone that passes isMobileNO and a non-empty code, and the
     * callback waits for the server to verify them.
     */
    private var codeRequired = false

    /**
     * Set on every tick and cleared by onFinish; onGetCodeClick returns early while it is true.
     */
    private var counting = false

    private val disposableHelper = RxDisposableHelper()

    private val countDownTimer = object : CountDownTimer(60 * 1000L, 1000L) {
        override fun onFinish() {
            codeGetText?.text = "获取验证码"
            counting = false
        }

        override fun onTick(millisUntilFinished: Long) {
            counting = true
            // Whole seconds left, truncated: 59,400 ms gives 59 and shows 59S, while anything
            // under 1,000 ms gives 0 and resets the label at once.
            val s = millisUntilFinished / 1000
            if (s.toInt() <= 0) {
                onFinish()
            } else {
                codeGetText?.text = "${s}S"
            }
        }
    }

    constructor(context: Context?, info: OrderCarSellingInformationVO2?) : this(context) {
        this.info = info

        // A missing price falls back to 0, so every rule entry becomes 0.
        val price = info?.info?.price?: 0

        // Steps are the full price, then 90% down to 60% of it, truncated: 10,000 gives 10000,
        // 9000, 8000, 7000, 6000, and 999 gives 999, 899, 799, 699, 599.
        val ruleArray = intArrayOf(price,0.9.times(price).toInt(),
                0.8.times(price).toInt(),  0.7.times(price).toInt(),
                0.6.times(price).toInt())

        bargainPriceView?.setRuleArray(ruleArray)

        // Kept nullable here, unlike the 0 fallback used for the rule array.
        this.price = info?.info?.price
    }

    constructor(context: Context?, view: View? = null, width: Int = -1, height: Int = -2) : super(context, view, width, height)

    override fun initData() {
    }

    override fun initListener() {
        modifyText?.setOnClickListener { onModifyClick(it) }
        codeGetText?.setOnClickListener { onGetCodeClick(it) }
        bargainButton?.setOnClickListener { onBargainClick(it)  }
        contentView?.findViewById<ImageView>(R.id.vCloseIV)?.setOnClickListener { onCloseClick(it) }
        contentView?.findViewById<ImageView>(R.id.vClearIV)?.setOnClickListener { onClearClick(it) }
    }

    override fun dismiss() {
        // Disposing first keeps pending responses from invoking the callback or toasts after the
        // popup closes.
        disposableHelper.dispose()
        countDownTimer.cancel()
        // Called by hand because cancel does not run onFinish; this resets the code label and
        // clears counting.
        countDownTimer.onFinish()
        super.dismiss()
    }

    override fun initView() {
        bargainPriceView = contentView.findViewById(R.id.bargainPriceView)
        phoneEdit = contentView.findViewById(R.id.vPhoneET)
        codeEdit = contentView.findViewById(R.id.vCodeET)
        modifyText = contentView.findViewById(R.id.vModifyTV)
        clearImage = contentView.findViewById(R.id.vClearIV)
        codeGetText = contentView.findViewById(R.id.vCodeGetTV)
        codeLayout = contentView.findViewById(R.id.vCodeRL)
        codeDivider = contentView.findViewById(R.id.vCodeDividerView)
        bargainButton = contentView.findViewById(R.id.vBargainBtn)


        // The phone starts read-only; only onModifyClick enables editing.
        phoneEdit?.isEnabled = false

        // A phone saved after an earlier bargain takes priority over the account's mobile.
        val phone = SharePrefrenceUtil.getInstance()
                .read("um_bargain_phone", null) as String?

        if (phone.isNullOrEmpty()) {

            val userInfoEntity = IUserInfoHolder.userInfo

            if (userInfoEntity.hasLogin()
                    && !userInfoEntity.mobile.isNullOrEmpty()){

                phoneEdit?.setText(userInfoEntity.mobile)
                phoneEdit?.setSelection(userInfoEntity.mobile.length)

            }else {

                // No phone is known, so the user must verify one by code.
                codeRequired = true

            }
        }else {
            phoneEdit?.setText(phone)
            phoneEdit?.setSelection(phone.length)
        }
    }

    override fun setContentViewId(): Int {
        return R.layout.popup_bargain
    }

    private fun submitVerifyCode(phone: String, code: String) {
        // The phone is sent encrypted and the code as typed.
        val disposable = AccountApi.Manager.getApi().verifyCode(AESUtils.encrypt(phone), code, "1")
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<String?>(){
                    override fun onSuccess(data: String?) {
                        super.onSuccess(data)
                        CenterToast.showToast("验证成功")
                        bargainFunction?.invoke(info, price, phone)
                        // Saved only after verification succeeds; the next popup reads it in
                        // initView and leaves codeRequired false.
                        savePhone(phone)
                    }
                })

        // Tracked so dismiss can cancel the request.
        disposable?.let { disposableHelper.addDisposable(it) }
    }

    private fun fetchPhoneCode(phone: String) {
        val disposable = AccountApi.Manager.getApi().sendVerifyCode(AESUtils.encrypt(phone), "1")
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<String?>(){
                    override fun onSuccess(data: String?) {
                        super.onSuccess(data)
                        CenterToast.showToast("获取验证码成功")
                    }
                })

        disposable?.let { disposableHelper.addDisposable(it) }
    }

    private fun onModifyClick(view: View) {
        // Switches to edit mode: the code row, divider and clear icon appear, and any number
        // entered now must be verified.
        modifyText?.visibility = View.GONE
        phoneEdit?.isEnabled = true
        codeLayout?.visibility = View.VISIBLE
        clearImage?.visibility = View.VISIBLE
        codeDivider?.visibility = View.VISIBLE
        codeRequired = true
    }

    private fun onGetCodeClick(view: View) {

        if (counting){
            return
        }

        MotorLogManager.track("A_ERSC0340002739")

        val phone =phoneEdit?.text?.toString() ?: StringBuilder().toString()

        if (!StringUtil.isMobileNO(phone)){
            CenterToast.showToast("请输入11位手机号")
        }else {
            // The timer starts before the request is sent, so the countdown runs whatever the
            // response is.
            countDownTimer.start()
            fetchPhoneCode(phone)
        }
    }

    private fun onBargainClick(view: View) {
        // Reads the chosen step from the price view, overwriting the listing price set at
        // construction.
        price = bargainPriceView?.selectValue

        val id = info?.info?.id

        // Both tracking events are sent on every click, before any input check, so they also
        // record attempts that later fail validation.
        MotorLogManager.track("A_ERSC0340002740", Pair.create("id", id?.toString()),
                Pair.create("intention", bargainPriceView?.getPointStr(bargainPriceView?.selectIndex?:0)))

        MotorLogManager.track("A_ERSC0340002738",
                Pair.create("intention", bargainPriceView?.getPointStr(bargainPriceView?.selectIndex?:0)),
                Pair.create("price",price?.toString() ?: ""))



        if (codeRequired){
            val phone =phoneEdit?.text?.toString() ?: StringBuilder().toString()

            if (!StringUtil.isMobileNO(phone)){
                CenterToast.showToast("请输入11位手机号")
                return
            }

            val code =codeEdit?.text?.toString() ?: StringBuilder().toString()

            if (code.isEmpty()){
                CenterToast.showToast("请输入验证码")
                return
            }

            submitVerifyCode(phone,code)

        }else {
            // No verification is needed here: the phone is trimmed before both the callback and
            // the save, whereas the code path passes it untrimmed.
            bargainFunction?.invoke(info, price, phoneEdit?.text?.toString()?.trim())
            phoneEdit?.text?.toString()?.trim()?.let { savePhone(it) }
        }
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onClearClick(view: View) {
        // Only empties the field; codeRequired and the saved phone stay unchanged.
        phoneEdit?.setText("")
    }

    private fun savePhone(phone: String){
        SharePrefrenceUtil.getInstance()
                .keep("um_bargain_phone", phone)
    }

}
