/*
 * Shows a full-height bottom sheet with a masked WeChat ID. Once the user has ticked a consent
 * checkbox, it submits a lead request and then opens WeChat. The field constructor stores the
 * request values and makes the dialog non-cancelable. initView masks the ID and presets the
 * checkbox from a config flag, and initListener wires the clickable consent text and the buttons.
 * The agreed flag, written only by selectBtn and toggleSelect, gates the submit path, and dismiss
 * disposes any pending request before closing.
 */
package com.ralrarix.motorfans.rn

import android.app.Activity
import android.content.Context
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Pair
import android.view.View
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.log.L
import com.zenderen.android.util.CenterToast
import com.zenderen.android.util.CommonUtil
import com.zenderen.android.util.ScreenUtil
import com.fenrovio.libttad.util.UIUtils
import com.ralrarix.motorfans.MainApplication
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.cars.driving.util.DrivingSchoolManager
import com.ralrarix.motorfans.common.base.BaseBottomSheetDialog
import com.ralrarix.motorfans.common.utils.SchemeUtil
import com.ralrarix.motorfans.databinding.DialogAgencyWechatBinding
import com.ralrarix.motorfans.home.WebActivityStarter
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.account.UserInfoEntity
import com.ralrarix.motorfans.modules.agency.AgencyApi
import com.ralrarix.motorfans.modules.global.IConfigsHolder
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.milero.log.util.MemoryUtil
import io.reactivex.disposables.Disposable
import java.util.LinkedHashMap

class DrivingSchoolWeChatDialog : BaseBottomSheetDialog<DialogAgencyWechatBinding> {

    /**
     * Kept so dismiss can dispose a pending lead request.
     */
    private var clueSubscription: Disposable? = null
    private var weChat: String? = null
    private var shopId: String? = null
    /**
     * Checked by the copy button before submitting; initView overwrites this default through
     * selectBtn.
     */
    private var agreed: Boolean = false
    private var enterType: String? = null
    private var userCity: String? = null
    private var userProvince: String? = null
    private var positionFlag: String? = null
    private var dealerMobile: String? = null

    private var currentActivity: Activity? = null

    constructor(context: Context, theme: Int = 0) : super(context, theme)

    /**
     * Uses the activity as the dialog context and the bottom sheet theme; the string arguments
     * become the parameters of the lead request.
     */
    constructor(
        data: String,
        shopId: String,
        userCity: String,
        userProvince: String,
        enterType: String,
        dealerMobile: String,
        currentActivity: Activity,
        positionFlag: String
    ) : this(currentActivity, R.style.AppTheme_BottomSheetDialog) {
        this.weChat = data
        this.shopId = shopId
        this.userCity = userCity
        this.userProvince = userProvince
        this.enterType = enterType
        this.dealerMobile = dealerMobile
        this.currentActivity = currentActivity
        this.positionFlag = positionFlag
        // 不能点击半屏弹窗的外部关闭
        this.setCancelable(false)
    }

    override fun dismiss() {
        // Disposing first means a late response cannot reach the success or failure callbacks,
        // which would call openWeChat or dismiss again.
        clueSubscription?.dispose()
        super.dismiss()
    }
    override fun initListener() {
        // Without consent only a toast appears; with consent the tracking event carrying the shop
        // id is logged before the request starts.
        binding.vWeChatCopy.setOnClickListener {
            if (!agreed) {
                CenterToast.showToast("请勾选并同意商家通过手机号与您联系")
                return@setOnClickListener
            }
            val par = Pair.create("shop_id", shopId)
            MotorLogManager.track("A_JKBD0536003677", par)
            submitClue()
        }

        binding?.vTopStateView?.setOnClickListener { dismiss() }

        //可点击的标题
        val titleText = SpannableStringBuilder()

        // 添加文字，点击可进行勾选
        val readAndAgreeText = SpannableString("我已阅读并同意")
        // Tapping the lead-in words always ticks the box and never unticks it, unlike the radio
        // row below, which toggles.
        readAndAgreeText.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                selectBtn(true)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Grey and without underline, so this span reads as plain text although it is
                // clickable.
                ds.color = context.resources.getColor(R.color.c999999)//设置颜色
                ds.isUnderlineText = false//不显示下划线

                // 清除阴影
                ds.clearShadowLayer()
            }
        }, 0, readAndAgreeText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        titleText.append(readAndAgreeText)
        // The padding spaces sit inside the span, so they are part of the tappable area as well.
        val userAgreementText = SpannableString(" 《用户协议》 ")
        userAgreementText.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                WebActivityStarter.startUserAgreement(widget.context, "用户协议")
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = context.resources.getColor(R.color.c3484de)//设置颜色
                ds.isUnderlineText = false//不显示下划线

                // 清除阴影
                ds.clearShadowLayer()
            }
        }, 0, userAgreementText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        titleText.append(userAgreementText)
        titleText.append("和")
        val privacyPolicyText = SpannableString(" 《隐私政策》 ")
        privacyPolicyText.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                WebActivityStarter.startUserPrivacy(widget.context, "隐私政策")
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = context.resources.getColor(R.color.c3484de)//设置颜色
                ds.isUnderlineText = false//不显示下划线

                // 清除阴影
                ds.clearShadowLayer()
            }
        }, 0, privacyPolicyText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        titleText.append(privacyPolicyText)
        titleText.append("并同意商家通过手机号与我联系")
        // 严重注意 movementMethod要设置不然点击没反应
        binding.privacyText.text = titleText
        binding.privacyText.movementMethod = LinkMovementMethod.getInstance()
        // A transparent highlight hides the pressed background that LinkMovementMethod would
        // otherwise paint over a tapped span.
        binding.privacyText.highlightColor = binding.privacyText.context.resources.getColor(R.color.transparent)

        binding.vCloseIV.setOnClickListener {
            dismiss()
        }

        binding.vRadioLL.setOnClickListener {
            // Flips the current consent state through selectBtn, so the icon and the button's
            // opacity stay in step with agreed.
            selectBtn(!agreed)
        }

    }

    /**
     * 提交线索
     */
    private fun submitClue() {
        // LinkedHashMap keeps the parameters in insertion order. Null fields become empty strings,
        // and mobileCode and realName are always sent empty.
        val requestMap = LinkedHashMap<String, String>()
        requestMap["shopId"] = shopId ?: ""
        val userInfo: UserInfoEntity = IUserInfoHolder.userInfo
        requestMap["uid"] = userInfo.uid.toString()
        requestMap["mobile"] = userInfo.getMobile()
        requestMap["mobileCode"] = ""
        requestMap["realName"] = ""
        requestMap["userCity"] = userCity ?: ""
        requestMap["userProvince"] = userProvince ?: ""
        requestMap["enterType"] = enterType ?: ""
        requestMap["positionFlag"] = positionFlag ?: ""
        requestMap["dealerMobile"] = dealerMobile ?: ""
        requestMap["platform"] = "1"
        requestMap["version"] = DrivingSchoolManager.getVersionName()
        requestMap["deviceId"] = MemoryUtil.getDeviceId(MainApplication.getInstance())
        // The result is stored so dismiss can dispose it; the call runs through the
        // applyFlowableIo transformer.
        clueSubscription = AgencyApi.Factory.getApi().consumeClue(requestMap)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<String?>() {
                override fun onSuccess(data: String?) {
                    super.onSuccess(data)
                    // WeChat opens and the dialog closes only when the response body is non-null;
                    // a null body leaves the dialog open.
                    data?.let {
                        SchemeUtil.openWeChat(context)
                        dismiss()
                    }
                }

                override fun onFailure(e: RetrofitException?) {
                    // A failed request closes the dialog without opening WeChat.
                    super.onFailure(e)
                    dismiss()
                }
            })
    }

    override fun initView() {
        // 设置脱敏后的微信号
        binding.vKnowBtn.text = weChat?.let { CommonUtil.maskWechat(it) }
        // The box starts ticked unless the config flag isCloseAskPriceDefaultProtocol is true.
        selectBtn(!IConfigsHolder.sConfigs.isCloseAskPriceDefaultProtocol)
    }

    /**
     * Replaces the text from the first '*' up to, but not including, the last '*' with four stars.
     * For "ab*cd*ef" the indices are 2 and 5, the substring "*cd" is replaced, and the result is
     * "ab*****ef". With zero stars or one star both indices match, so the input is returned
     * unchanged.
     */
    private fun desensitizeWeChat(weChat: String): String {
        try {
            val indexOfStar = weChat.indexOf("*")
            val lastIndexOfStar = weChat.lastIndexOf("*")

            if (indexOfStar == lastIndexOfStar) {
                return weChat
            }

            // String.replace swaps every occurrence of the substring, not only the one between the
            // two stars.
            return weChat.replace(weChat.substring(indexOfStar, lastIndexOfStar), "****")
        } catch (e: Exception) {
            L.e(e)
        }

        return weChat
    }

    override fun setContentViewId(): Int {
        return R.layout.dialog_agency_wechat
    }

    override fun setDialogHeight(): Int {
        // The dialog fills the screen below the status bar, and the difference is truncated to
        // Int.
        return (ScreenUtil.getScreenHeight(context) - UIUtils.getStatusBarHeight(context)).toInt()
    }

    /**
     * Chooses the icon from the old value, then flips agreed. It uses different drawables from
     * selectBtn and leaves the copy button's opacity unchanged.
     */
    private fun toggleSelect() {
        if (agreed) {
            binding.vSelectIV.setImageResource(R.drawable.icon_login_not_select)
        } else {
            binding.vSelectIV.setImageResource(R.drawable.button_gouxuan_selection2)
        }
        agreed = !agreed
    }

    /**
     * true sets the ticked icon, full opacity and agreed; false dims the button to half opacity
     * and clears agreed. The button stays clickable either way, and its listener rechecks agreed.
     */
    fun selectBtn(canClick: Boolean){
        if (canClick) {
            binding.vSelectIV.setImageResource(R.drawable.gougou_xuan)
            binding.vWeChatCopy.alpha = 1f
            agreed = true
        } else {
            binding.vSelectIV.setImageResource(R.drawable.button_gouxuan_default)
            binding.vWeChatCopy.alpha = 0.5f
            agreed = false
        }
    }

    override fun show() {
        super.show()
    }
}
