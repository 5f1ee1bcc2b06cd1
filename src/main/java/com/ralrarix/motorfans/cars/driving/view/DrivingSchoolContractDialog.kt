/*
 * A bottom-sheet form that collects a phone number, and when the code row is shown an SMS code,
 * then reports it with location and device data. initView sets the agreement tick from config,
 * locks the phone field, builds the clickable agreement text and fills in a cached mobile. Tapping
 * the modify view shows the code row and unlocks the field; that row's visibility then decides
 * whether submitting first verifies the code and passes the returned token to submitPhone. The
 * agreed flag, set only through selectBtn, gates submission. The shared countdown timer is reset
 * on dismiss.
 */
package com.ralrarix.motorfans.cars.driving.view

import android.annotation.SuppressLint
import android.content.Context
import android.os.CountDownTimer
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View

import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.util.CenterToast
import com.zenderen.android.util.ScreenUtil
import com.ralrarix.motorfans.MainApplication
import com.ralrarix.motorfans.api.carport.shop.DrivingApi
import com.ralrarix.motorfans.api.uic.AccountApi
import com.ralrarix.motorfans.cars.driving.util.DrivingSchoolManager
import com.ralrarix.motorfans.common.base.BaseBottomSheetDialog
import com.ralrarix.motorfans.common.utils.AESUtils
import com.ralrarix.motorfans.databinding.DrivingDialogSchoolContractBinding
import com.ralrarix.motorfans.home.WebActivityStarter
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.global.IConfigsHolder
import com.ralrarix.motorfans.modules.home.near.BusinessLocationManager
import com.milero.log.util.MemoryUtil

class DrivingSchoolContractDialog(context: Context, themeResId: Int = 0) :
    BaseBottomSheetDialog<DrivingDialogSchoolContractBinding>(context, themeResId) {
    /**
     * Written only by selectBtn; the submit button refuses to proceed while this is false.
     */
    private var agreed = false

    /**
     * Runs 60,000 ms with 1,000 ms ticks. Integer division truncates, so 59,400 ms left shows
     * "59s". A final tick under 1,000 ms gives 0 and restores the button early; the timer's own
     * onFinish then reapplies the same state.
     */
    private val countDownTimer: CountDownTimer = object : CountDownTimer((1 * 60 * 1000).toLong(), 1000) {
        @SuppressLint("SetTextI18n")
        override fun onTick(millisUntilFinished: Long) {
            binding.bindPhoneDialogBtnGetcode.isEnabled = false
            var second = millisUntilFinished / 1000
            if (second.toInt() <= 0) {
                onFinish()
            } else {
                binding.bindPhoneDialogBtnGetcode.text = "${second}s"
                binding.bindPhoneDialogBtnGetcode.setTextColor(context.resources.getColor(com.zennerel.emotofine.R.color.cc4c4c6))
            }
        }

        // Re-enables the button with retry text and colour. Also called directly from onTick and
        // resetCountDown, so it must stay safe to run more than once.
        override fun onFinish() {
            binding.bindPhoneDialogBtnGetcode.isEnabled = true
            binding.bindPhoneDialogBtnGetcode.text = "重新获取"
            binding.bindPhoneDialogBtnGetcode.setTextColor(context.resources.getColor(com.ralrarix.mtvideo.R.color.cff3c08))
        }
    }

    /**
     * Cancels the timer so no tick touches the binding after the dialog closes, and the button is
     * restored for the next show.
     */
    override fun dismiss() {
        resetCountDown()
        super.dismiss()
    }

    override fun initListener() {

        // Reveals the code row and unlocks the phone field. From then on submission requires and
        // verifies a code.
        binding.vModifyTV.setOnClickListener {
            binding.vModifyTV.visibility = View.GONE
            binding.vCodeLL.visibility = View.VISIBLE
            binding.vDividerLineView.visibility = View.VISIBLE

            binding.bindPhoneDialogEtPhone.isEnabled = true
        }
        binding.vShadowView.setOnClickListener {
            dismiss()
        }
        binding.vRightCloseIV.setOnClickListener {
            dismiss()
        }
        binding.vRadioLL.setOnClickListener { selectBtn(!agreed) }
        // Checks only the length and the first character. For example, "13800000000" requests a
        // code, while "23800000000" or a 10-character entry shows the format toast. An empty field
        // shows a separate prompt.
        binding.bindPhoneDialogBtnGetcode.setOnClickListener {
            val phone = binding.bindPhoneDialogEtPhone.text?.toString()
            if (phone?.isNotEmpty() == true) {
                if (phone.length == 11
                    && phone.substring(0, 1) == "1"
                ) {
                    // 请求验证码
                    requestVerifyCode(phone)
                } else {
                    CenterToast.showToast("联系电话填写有误")
                }
            } else {
                CenterToast.showToast("请输入新的联系电话")
            }
        }
        // Checks run in order: agreement, then empty phone, then empty code (only when the code
        // row is visible). The phone format is not rechecked here.
        binding.vBtnTV.setOnClickListener {
            val phone = binding.bindPhoneDialogEtPhone.text?.toString() ?: ""
            val vCode = binding.bindPhoneDialogEtCode.text?.toString() ?: ""
            if (!agreed) {
                CenterToast.showToast("请阅读并同意用户隐私保护协议")
                return@setOnClickListener
            }
            if (phone.isEmpty()) {
                CenterToast.showToast("请填写手机号")
                return@setOnClickListener
            }
            if (binding.vCodeLL.visibility == View.VISIBLE && vCode.isEmpty()) {
                CenterToast.showToast("请填写验证码")
                return@setOnClickListener
            }
            // With the code row visible, the code is verified first and its token is forwarded.
            // Otherwise the number is submitted directly with an empty code and token.
            if (binding.vCodeLL.visibility == View.VISIBLE) {
                // 需要验证码
                verifyCodeAndSubmit(phone, vCode)
            } else {
                submitPhone(phone, "", "")
            }
        }
    }

    fun startCountDown() {
        countDownTimer.start()
    }

    /**
     * cancel() does not call onFinish, so it is called explicitly to restore the button at once.
     */
    fun resetCountDown() {
        countDownTimer.cancel()
        countDownTimer.onFinish()
    }

    override fun setContentViewId(): Int {
        return com.ralrarix.motorfans.R.layout.driving_dialog_school_contract
    }

    override fun setDialogHeight(): Int {
        // Fills the full screen height.
        return ScreenUtil.getScreenHeight(context)
    }

    override fun initView() {
        // The box starts ticked unless the config flag turns the default off. The phone field
        // stays disabled until the modify view is tapped.
        selectBtn(!IConfigsHolder.sConfigs.isCloseAskPriceDefaultProtocol)
        binding.bindPhoneDialogEtPhone.isEnabled = false
        // 设置用户隐私协议
        val builder = SpannableStringBuilder()
        // Tapping anywhere on this phrase only ticks the box, never unticks it; unticking goes
        // through vRadioLL.
        val agreeText = SpannableString("我已阅读并同意")
        agreeText.setSpan(object : ClickableSpan() {
            override fun onClick(v: View) {
                selectBtn(true)
            }

            public override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = context.resources.getColor(com.zennerel.emotofine.R.color.c999999)
                ds.isUnderlineText = false
                ds.clearShadowLayer()
            }
        }, 0, agreeText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.append(agreeText)
        // The spaces pad the link; tapping it opens the agreement page rather than ticking the
        // box.
        val privacyLink = SpannableString(" 《用户隐私保护协议》 ")
        privacyLink.setSpan(object : ClickableSpan() {
            override fun onClick(v: View) {
                WebActivityStarter.startUserAgreement(v.context, "用户隐私保护协议")
            }

            public override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = context.resources.getColor(com.zennerel.emotofine.R.color.c3484de)
                ds.isUnderlineText = false
                ds.clearShadowLayer()
            }
        }, 0, privacyLink.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.append(privacyLink)
        binding.privacyText.text = builder
        // LinkMovementMethod is required for the ClickableSpans to receive taps. The transparent
        // highlight below removes the pressed background.
        binding.privacyText.movementMethod = LinkMovementMethod.getInstance()
        binding.privacyText.highlightColor = context.resources.getColor(com.ralrarix.mtvideo.R.color.transparent)

        // A non-empty cached mobile fills the field and moves the cursor to its end. A null or
        // empty result leaves the field as it is.
        DrivingSchoolManager.askPriceManager.fetchCacheMobileInfoWithoutLogin {
            if (it?.mobile?.isNotEmpty() == true) { // 使用缓存
                binding.bindPhoneDialogEtPhone.setText(it.mobile ?: "")
                binding.bindPhoneDialogEtPhone.setSelection(it.mobile?.length ?: 0)
            }
        }
    }

    /**
     * 请求验证码
     */
    private fun requestVerifyCode(phone: String) {
        // The phone is encrypted before sending. Errors are left to the base subscriber. The
        // countdown starts only if the dialog is still showing, so a reply arriving after dismiss
        // does not restart the timer.
        val encryptPhone = AESUtils.encrypt(phone)
        AccountApi.Manager.getApi().sendVerifyCode(encryptPhone, "6")
            .compose(RxSchedulers.applyFlowableIo())
            .subscribe(object : CommonRetrofitSubscriber<String>() {
                override fun onStart() {
                    super.onStart()
                }

                override fun onError(e: Throwable?) {
                    super.onError(e)
                }

                override fun onSuccess(s: String?) {
                    super.onSuccess(s)
                    CenterToast.showToast("获取验证码成功")
                    if (isShowing) { // 开启倒计时
                        startCountDown()
                    }
                }
            })
    }

    private fun verifyCodeAndSubmit(phone: String, code: String) {
        // The success body becomes checkCodeToken for submitPhone, with null turned into "". Any
        // error shows the wrong-code toast and nothing is submitted.
        val encryptPhone = AESUtils.encrypt(phone)
        AccountApi.Manager.getApi()
            .verifyCode(encryptPhone, code, "6")
            .compose(RxSchedulers.applyFlowableIo())
            .subscribe(object : CommonRetrofitSubscriber<String>() {
                override fun onStart() {
                    super.onStart()
                }

                override fun onError(e: Throwable?) {
                    super.onError(e)
                    CenterToast.showToast("验证码错误")
                }

                override fun onSuccess(s: String?) {
                    super.onSuccess(s)
                    this@DrivingSchoolContractDialog.submitPhone(phone, code, s ?: "")
                }

            })
    }

    private fun submitPhone(phone: String, code: String, checkCodeToken: String) {
        // 提交留资信息
        val location = BusinessLocationManager.SingleHolder.instance.getCarportBusiness()
        val data = mutableMapOf<String, String>()
        val userInfo = IUserInfoHolder.userInfo
        data["uid"] = userInfo.getUid().toString()
        data["phone"] = phone
        data["city"] = location.cityName
        data["province"] = location.provinceName
        data["checkCodeToken"] = checkCodeToken
        data["validateCode"] = code

        data["platform"] = "1"
        data["version"] = DrivingSchoolManager.getVersionName()
        data["deviceId"] = MemoryUtil.getDeviceId(MainApplication.getInstance())
        data["checkDrivingTest"] = "1"
        data["token"] = userInfo.token
        DrivingApi.Factory.getApi()
            .reportDrivingScene(data)
            .compose(RxSchedulers.applyFlowableIo<String>())
            .subscribeWith(object : CommonRetrofitSubscriber<String>() {
                override fun onSuccess(result: String?) {
                    super.onSuccess(result)
                    CenterToast.showToast("留资成功！")
                    dismiss()
                }

                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                }
            })
    }

    /**
     * 选中同意或者不同意按钮
     */
    fun selectBtn(canClick: Boolean) {
        // When not agreed, the icon changes and the button fades to 0.5 alpha. It stays clickable,
        // and its handler enforces agreement.
        if (canClick) {
            binding.vSelectIV.setImageResource(com.zennerel.emotofine.R.drawable.gougou_xuan)
            binding.vBtnTV.alpha = 1f
        } else {
            binding.vSelectIV.setImageResource(com.zennerel.emotofine.R.drawable.button_gouxuan_default)
            binding.vBtnTV.alpha = 0.5f
        }
        agreed = canClick
    }
}
