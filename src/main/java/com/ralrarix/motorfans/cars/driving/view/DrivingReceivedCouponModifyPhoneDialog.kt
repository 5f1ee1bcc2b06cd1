/*
 * Collects a phone number and SMS code in a bottom sheet, verifies the code, then submits a coupon
 * or lead request for a shop. The get-code button runs onGetCodeClick, then sendSmsCode, and
 * starts a 60-second countdown if the request succeeds. The submit button runs onSubmitClick, then
 * verifySmsCode, then submitCoupon. On success, submitCoupon posts an event, opens the success
 * dialog and dismisses this one. The shared protocolAccepted flag is written only by selectBtn and
 * gates submission. Every close path runs the overridden dismiss, which resets the countdown.
 */
package com.ralrarix.motorfans.cars.driving.view

import android.annotation.SuppressLint
import android.content.Context
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Pair
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.util.CenterToast
import com.zenderen.android.util.ScreenUtil
import com.ralrarix.motorfans.MainApplication
import com.ralrarix.motorfans.api.carport.shop.DrivingApi
import com.ralrarix.motorfans.api.uic.AccountApi
import com.ralrarix.motorfans.cars.driving.util.DrivingSchoolManager
import com.ralrarix.motorfans.common.base.BaseBottomSheetDialog
import com.ralrarix.motorfans.common.utils.AESUtils
import com.ralrarix.motorfans.databinding.DrivingDialogModifyPhoneBinding
import com.ralrarix.motorfans.event.DrivingCouponGetSuccessEvent
import com.ralrarix.motorfans.home.WebActivityStarter
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.global.IConfigsHolder
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.rn.dto.ExamEnrollType
import com.ralrarix.motorfans.util.LocationManager
import com.zennerel.emotofine.R
import com.milero.log.util.MemoryUtil
import com.yanzhenjie.permission.AndPermission
import org.greenrobot.eventbus.EventBus

/**
 * 驾校，修改手机号，领取优惠券
 */
class DrivingReceivedCouponModifyPhoneDialog(
    val contextLoc: Context,
    val received: Boolean,
    val shopId: String,
    val couponId: String? = null,
    val types: List<ExamEnrollType>? = null,
    val isSubscribe: Boolean = false,
    val shopMobile: String? = null) : BaseBottomSheetDialog<DrivingDialogModifyPhoneBinding>(contextLoc,com.ralrarix.motorfans.R.style
.AppTheme_BottomSheetDialog) {

    /**
     * Only selectBtn writes this flag. initView sets its starting value from the remote config,
     * and onSubmitClick refuses to submit while it is false.
     */
    private var protocolAccepted:Boolean = false

    /**
     * Sent as the event code of every protocol tracking call in trackProtocolState.
     */
    private val trackCode = "A_JKBD0535004803"
    /**
     * The same value goes to both sendVerifyCode and verifyCode, so the send and verify requests
     * stay paired.
     */
    private val smsType: String = "7"
    /**
     * Shown as the dialog title and also sent as the "text" field of the tracking events.
     */
    private val tipText = "请确认咨询电话，同意商家与你联系"

    override fun setContentViewId(): Int {
        return com.ralrarix.motorfans.R.layout.driving_dialog_modify_phone
    }

    /**
     * Runs for 60 s and ticks every 1000 ms. The tick value l is in milliseconds, so l = 59500
     * gives 59 and the label "59s". When a final tick falls under 1000 ms, integer division gives
     * 0, and onFinish is called directly so the button never shows "0s".
     */
    private val countDownTimer = object : CountDownTimer((60 * 1000).toLong(), 1000) {
        @SuppressLint("SetTextI18n")
        override fun onTick(l: Long) {
            binding.bindPhoneDialogBtnGetcode.setEnabled(false)
            val seconds = l / 1000
            if (seconds.toInt() <= 0) {
                onFinish()
                return
            }
            binding.bindPhoneDialogBtnGetcode.setText("${seconds}s")
            binding.bindPhoneDialogBtnGetcode.setTextColor(ContextCompat.getColor(context, R.color.cc4c4c6))
        }

        // Re-enables the button and restores its label. resetCountDown also calls this method to
        // put the button back at once.
        override fun onFinish() {
            binding.bindPhoneDialogBtnGetcode.setEnabled(true)
            binding.bindPhoneDialogBtnGetcode.setText("重新获取")
            binding.bindPhoneDialogBtnGetcode.setTextColor(ContextCompat.getColor(context, com.ralrarix.mtvideo.R.color.cff3c08))
        }
    }

    /**
     * Checks run in a fixed order: protocol consent, then a non-empty phone, then a non-empty
     * code. Only emptiness is tested here; the 11-digit rule is applied in onGetCodeClick.
     */
    @SuppressLint("CheckResult")
    fun onSubmitClick(v: View) {
        val mobile = binding.bindPhoneDialogEtPhone.text?.toString() ?: ""
        val smsCode = binding.bindPhoneDialogEtCode.text?.toString() ?: ""

        if (!protocolAccepted) {
            CenterToast.showToast("请阅读并同意用户隐私保护协议")
            return
        }

        if (mobile.isEmpty()) {
            CenterToast.showToast("请填写手机号")
            return
        }
        if (smsCode.isEmpty()) {
            CenterToast.showToast("请填写验证码")
            return
        }
        verifySmsCode(mobile, smsCode)
    }

    /**
     * Works out the opposite of the current flag, tracks it as a user click (default "0"), and
     * then applies it through selectBtn.
     */
    fun onProtocolToggleClick(v: View) {
        val currentState = !protocolAccepted
        trackProtocolState(currentState, true)
        selectBtn(currentState)
    }

    override fun initListener() {
        binding.vBtnTV.setOnClickListener { v -> onSubmitClick(v) }
        binding.vRightCloseIV.setOnClickListener { v -> onCloseClick(v) }
        binding.vShadowView.setOnClickListener { v -> onShadowClick(v) }
        binding.vRadioLL.setOnClickListener { v -> onProtocolToggleClick(v) }
        binding.bindPhoneDialogBtnGetcode.setOnClickListener { v -> onGetCodeClick(v) }
    }

    @SuppressLint("InvalidR2Usage")
    override fun initView() {
        // The checkbox starts checked unless isCloseAskPriceDefaultProtocol() returns true. This
        // initial state is tracked as non-click (default "1").
        binding.vTitleTV.text = tipText
        binding.vBtnTV.text = "领券并提交"
        val isOpenPop = !IConfigsHolder.sConfigs.isCloseAskPriceDefaultProtocol()
        trackProtocolState(isOpenPop,false)
        selectBtn(isOpenPop)

        // The agreement text is built from pieces, with the style variable reused for each one.
        // Tapping this first span can only check the box, never uncheck it.
        var style = SpannableString("我已阅读并同意")
        style.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                trackProtocolState(true,true)
                selectBtn(true)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.setColor(ContextCompat.getColor(context, R.color.c999999))
                ds.setUnderlineText(false)
                ds.clearShadowLayer()
            }
        }, 0, style.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // privacyProtocol is the one builder that every later piece is appended to.
        val privacyProtocol = style.let { SpannableStringBuilder().append(it) }
        style = SpannableString(" 《用户协议》 ")
        style.setSpan(object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.setColor(ContextCompat.getColor(context, R.color.c3484de))
                ds.setUnderlineText(false)
                ds.clearShadowLayer()
            }

            override fun onClick(widget: View) {
                WebActivityStarter.startUserAgreement(
                    widget.context,
                    "用户协议")
            }
        }, 0, style.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        privacyProtocol.append(style)
            .append("和")

        style = SpannableString(" 《隐私政策》 ")
        style.setSpan(object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.setColor(ContextCompat.getColor(context, R.color.c3484de))
                ds.setUnderlineText(false)
                ds.clearShadowLayer()
            }

            override fun onClick(widget: View) {
                WebActivityStarter.startUserPrivacy(
                    widget.context,
                    "隐私政策")
            }
        }, 0, style.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // result is the same builder instance as privacyProtocol, now carrying the privacy span
        // and the closing sentence.
        val result: SpannableStringBuilder = privacyProtocol
            .append(style)
            .append("并同意商家通过手机号与我联系")

        val privacyText: TextView =binding.privacyText
        privacyText.text = result
        // The ClickableSpan onClick handlers only fire with LinkMovementMethod. The transparent
        // highlight removes the pressed-link background.
        privacyText.movementMethod = LinkMovementMethod.getInstance()
        privacyText.highlightColor = ContextCompat.getColor(context, com.ralrarix.mtvideo.R.color.transparent)
    }

    /**
     * 提交领券信息
     *
     * @param mobile         手机号
     * @param mobileCode     验证码
     * @param checkCodeToken 加密验证token
     */
    @SuppressLint("CheckResult")
    fun submitCoupon(
        mobile: String,
        mobileCode: String,
        checkCodeToken: String
    ) {
        // LinkedHashMap keeps the parameters in insertion order. realName is sent empty, and
        // dealerMobile carries the user's own mobile.
        val param: MutableMap<String, String> = LinkedHashMap()
        param["shopId"] = shopId
        param["uid"] = IUserInfoHolder.userInfo.uid.toString()
        param["mobile"] = mobile
        param["realName"] = ""
        // City and province come from the cached location, not from a fresh fix.
        val cityName: String = LocationManager.getInstance().locationCache.cityName
        param["userCity"] = cityName
        val province: String = LocationManager.getInstance().locationCache.province
        param["userProvince"] = province
        param["checkCodeToken"] = checkCodeToken
        param["mobileCode"] = mobileCode
        param["dealerMobile"] = mobile
        param["platform"] = "1"
        param["version"] = DrivingSchoolManager.getVersionName()
        val deviceId: String = MemoryUtil.getDeviceId(MainApplication.getInstance())
        param["deviceId"] = deviceId
        val hasLocPermission = AndPermission.hasPermissions(
            context,
            "android.permission.ACCESS_FINE_LOCATION",
            "android.permission.ACCESS_COARSE_LOCATION"
        )
        // positionFlag is "1" when AndPermission reports the fine and coarse location permissions
        // as granted, otherwise "0".
        param["positionFlag"] = if (!hasLocPermission) "0" else "1"
        // couponId is sent only when it is non-null and non-empty.
        if(!couponId.isNullOrEmpty())
            param["couponId"]= couponId
        DrivingApi.Factory.getApi().consumeClue(param).compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object :
                CommonRetrofitSubscriber<String?>() {
                // Uses contextLoc and the constructor data to open the success dialog. It then
                // dismisses this dialog, which also stops the countdown.
                override fun onSuccess(s: String?) {
                    super.onSuccess(s)
                    EventBus.getDefault().post(DrivingCouponGetSuccessEvent())
                    DrivingReceivedSuccessDialog(contextLoc,types,isSubscribe,shopMobile,shopId).showDialog()
                    dismiss()
                }
            })
    }

    /**
     * 验证验证码
     *
     * @param mobile 手机号
     * @param code   验证码
     */
    @SuppressLint("CheckResult")
    fun verifySmsCode(
        mobile: String,
        code: String
    ) {
        // The phone is encrypted for the request, but submitCoupon still receives the plain
        // number.
        val jmobile = AESUtils.encrypt(mobile)
        AccountApi.Manager.getApi().verifyCode(jmobile, code, smsType)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribe(object : CommonRetrofitSubscriber<String?>() {
                override fun onStart() {
                    super.onStart()
                }

                // The response body is used as checkCodeToken, and a null body becomes "".
                override fun onSuccess(s: String?) {
                    super.onSuccess(s)
                    submitCoupon(mobile, code, s ?: "")
                }

                // Every failure, including network errors, is shown to the user as a wrong-code
                // toast after the base handling.
                override fun onError(e: Throwable?) {
                    super.onError(e)
                    CenterToast.showToast("验证码错误")
                }
            })
    }

    @SuppressLint("CheckResult")
    fun sendSmsCode(phone: String) {
        // Uses the same encryption and smsType as verifySmsCode.
        val jmobile = AESUtils.encrypt(phone)
        AccountApi.Manager.getApi().sendVerifyCode(jmobile, smsType)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribe(object : CommonRetrofitSubscriber<String?>() {
                override fun onStart() {
                    super.onStart()
                }

                override fun onSuccess(s: String?) {
                    super.onSuccess(s)
                    CenterToast.showToast("获取验证码成功")
                    // A reply that arrives after the dialog closed does not start the countdown.
                    if(isShowing) startCountDown()
                }

                override fun onError(e: Throwable?) {
                    super.onError(e)
                }
            })
    }


    /**
     * An empty or null input triggers the prompt. Otherwise the input must be exactly 11
     * characters starting with "1": "13800000000" passes and "23800000000" fails. The other
     * characters are not checked.
     */
    fun onGetCodeClick(v: View) {
        val phone = binding.bindPhoneDialogEtPhone.text?.toString()
        if (phone.isNullOrEmpty() || phone.length <= 0) {
            CenterToast.showToast("请输入新的联系电话")
            return
        }
        if (phone.length == 11 && phone.substring(0, 1) == "1") {
            sendSmsCode(phone)
        } else {
            CenterToast.showToast("联系电话填写有误")
        }
    }

    /**
     * Goes through the overridden dismiss, so the timer is reset.
     */
    fun onCloseClick(v: View) {
        dismiss()
    }

    /**
     * Tapping the shadow area closes the dialog the same way as the close icon.
     */
    fun onShadowClick(v: View) {
        dismiss()
    }

    /**
     * Makes the sheet as tall as the screen.
     */
    override fun setDialogHeight(): Int {
        return ScreenUtil.getScreenHeight(context)
    }

    /**
     * The timer is reset before the dialog closes, so no later tick touches the button.
     */
    override fun dismiss() {
        resetCountDown()
        super.dismiss()
    }

    fun startCountDown() {
        countDownTimer.start()
    }

    /**
     * "tag" records agreed or not agreed. "default" is "0" for a user click and "1" for the
     * initial state set in initView.
     */
    fun trackProtocolState(isSelected: Boolean, isClick: Boolean) {
        MotorLogManager.track(trackCode,
            Pair.create("tag", if (isSelected) "同意" else "不同意"),
            Pair.create("default", if (isClick) "0" else "1"),
            Pair.create("text", tipText)
        )
    }

    /**
     * Cancelling alone would leave the button disabled, so onFinish is called as well to re-enable
     * it.
     */
    fun resetCountDown() {
        countDownTimer.cancel()
        countDownTimer.onFinish()
    }

    /**
     * The submit button stays clickable even when faded to alpha 0.5; onSubmitClick then shows the
     * consent toast.
     */
    fun selectBtn(isSelect: Boolean) {
        protocolAccepted = when (isSelect) {
            true -> {
                binding.vSelectIV.setImageResource(R.drawable.gougou_xuan)
                binding.vBtnTV.alpha=1.0f
                true
            }
            false -> {
                binding.vSelectIV.setImageResource(R.drawable.button_gouxuan_default)
                binding.vBtnTV.alpha=0.5f
                false
            }
        }
    }
}
