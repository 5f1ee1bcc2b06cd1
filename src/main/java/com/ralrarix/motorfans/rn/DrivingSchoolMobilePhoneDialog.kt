/*
 * Bottom sheet that shows a dealer's masked phone number and, once the user ticks consent, sends a
 * consumeClue request and then dials the dealer. The long constructor stores the request fields
 * and the activity. initView fills in the masked number and the first consent state. initListener
 * wires up the submit button, the close controls and a consent sentence with clickable agreement
 * links. The agreed flag, set through selectBtn, gates submission. consumeClue2 keeps the
 * request's Disposable so that dismiss can cancel it.
 */
package com.ralrarix.motorfans.rn

import android.app.Activity
import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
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
import com.ralrarix.motorfans.cars.driving.util.DrivingSchoolManager
import com.ralrarix.motorfans.common.base.BaseBottomSheetDialog
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.databinding.DialogDriverMobilePhoneBinding
import com.ralrarix.motorfans.home.WebActivityStarter
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.agency.AgencyApi
import com.ralrarix.motorfans.modules.global.IConfigsHolder
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.zennerel.emotofine.R
import com.milero.log.util.MemoryUtil
import io.reactivex.disposables.Disposable

/**
 *
 * @desc      询价展示手机号弹框
 *
 */
class DrivingSchoolMobilePhoneDialog : BaseBottomSheetDialog<DialogDriverMobilePhoneBinding> {
    /**
     * Holds the pending consumeClue request so dismiss can dispose of it; it is replaced on each
     * submit.
     */
    var subscription: Disposable? = null
    var dealerMobile: String? = null
    var clueData: String? = null
    var shopId: String? = null
    var userCity: String? = null
    var userProvince: String? = null
    var enterType: String? = null
    private var activity:Activity ?= null
    /**
     * Checked by the submit click; only selectBtn and toggleAgreed change it.
     */
    var agreed = false//协议是否同意
    var positionFlag: String? = null

    /**
     * This constructor leaves every request field null; consumeClue2 then sends empty strings for
     * them.
     */
    constructor(context: Context, themeResId: Int = 0) : super(context, themeResId){

    }

    /**
     * Uses the activity as the context with the bottom-sheet theme.
     */
    constructor(data: String,
                shopId: String,
                userCity: String,
                userProvince: String,
                enterType: String,
                dealerMobile: String,
                activity: Activity,
                positionFlag: String
    ) : this(activity,com.ralrarix.motorfans.R.style.AppTheme_BottomSheetDialog) {
        this.clueData = data
        this.shopId = shopId
        this.userCity = userCity
        this.userProvince = userProvince
        this.enterType = enterType
        this.dealerMobile = dealerMobile
        this.activity = activity
        this.positionFlag = positionFlag
        // Back press and outside taps do nothing, so the dialog closes only through its close
        // controls or when the request finishes.
        setCancelable(false)
    }

    override fun show() {
        super.show()
    }

    override fun setContentViewId(): Int {
        return com.ralrarix.motorfans.R.layout.dialog_driver_mobile_phone
    }

    override fun initView() {
        // Shows the masked form of dealerMobile; a null number leaves the text empty.
        binding.vKnowBtn.text = dealerMobile?.let { CommonUtil.maskPhone(it) }
        // Consent starts ticked unless the remote config turns that default off.
        selectBtn(!IConfigsHolder.sConfigs.isCloseAskPriceDefaultProtocol)
    }

    override fun initListener() {
        binding.vWeChatCopy.setOnClickListener {
            // Without consent the click only shows a toast and sends nothing.
            if(!agreed){
                CenterToast.showToast("请勾选并同意商家通过手机号与您联系")
                return@setOnClickListener
            }
            MotorLogManager.track("A_JKBD0536003678", Pair.create("shop_id", shopId))
            consumeClue2()
        }
        binding.vTopStateView.setOnClickListener {
            dismiss()
        }
        binding.vCloseIV.setOnClickListener {
            dismiss()
        }
        // The consent sentence joins a grey clickable lead-in, two blue link spans and plain
        // connecting text; underlines and shadows are cleared on each link.
        val spanText = SpannableStringBuilder()
        val readAndAgreeText = SpannableString("我已阅读并同意")
        // Tapping the lead-in can only tick consent, never untick it.
        readAndAgreeText.setSpan(object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = context.resources.getColor(R.color.c999999)
                ds.isUnderlineText = false
                ds.clearShadowLayer()
            }

            override fun onClick(widget: View) {
                selectBtn(true)
            }
        }, 0, readAndAgreeText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        spanText.append(readAndAgreeText)

        // The surrounding spaces are part of the clickable range, so taps just beside the brackets
        // also open the page.
        val userAgreementText = SpannableString(" 《用户协议》 ")
        userAgreementText.setSpan(object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = context.resources.getColor(R.color.c3484de)
                ds.isUnderlineText = false
                ds.clearShadowLayer()
            }

            override fun onClick(widget: View) {
                var userAgreementStr = "用户协议"


                WebActivityStarter.startUserAgreement(widget.context,userAgreementStr)

            }
        }, 0, userAgreementText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        spanText.append(userAgreementText).append("和")

        val privacyPolicyText = SpannableString(" 《隐私政策》 ")
        privacyPolicyText.setSpan(object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = context.resources.getColor(R.color.c3484de)
                ds.isUnderlineText = false
                ds.clearShadowLayer()
            }

            override fun onClick(widget: View) {

                var userPrivacyStr = "隐私政策"

                WebActivityStarter.startUserPrivacy(widget.context,userPrivacyStr)
            }
        }, 0, privacyPolicyText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        spanText.append(privacyPolicyText).append("并同意商家通过手机号与我联系")

        binding.privacyText.apply {
            text = spanText
            // LinkMovementMethod lets the ClickableSpans receive taps; the transparent highlight
            // hides the pressed background.
            movementMethod = LinkMovementMethod.getInstance()
            highlightColor = this@DrivingSchoolMobilePhoneDialog.context.resources.getColor(com.ralrarix.mtvideo.R.color.transparent)
        }


        // Tapping the row flips consent through selectBtn, which also updates the icon and the
        // button alpha.
        binding.vRadioLL.setOnClickListener {
            selectBtn(!agreed)
        }
    }

    /**
     * 提交线索后拨打商家电话
     */
    fun consumeClue2(){
        // Missing fields are sent as empty strings; mobileCode and realName are always empty, and
        // uid and mobile come from the logged-in user.
        val map = mutableMapOf<String, String>()
        map["shopId"] = shopId ?: ""
        val userInfo = IUserInfoHolder.userInfo
        map["uid"] = userInfo.uid.toString()
        map["mobile"] = userInfo.mobile
        map["mobileCode"] = ""
        map["realName"] = ""
        map["userCity"] = userCity ?: ""
        map["userProvince"] = userProvince ?: ""
        map["enterType"] = enterType ?: ""
        map["positionFlag"]= positionFlag  ?: ""
        map["dealerMobile"] = dealerMobile ?: ""
        map["platform"] = "1"
        map["version"] = DrivingSchoolManager.getVersionName()
        map["deviceId"] = MemoryUtil.getDeviceId(MainApplication.getInstance())

        // Runs on the IO scheduler through RxSchedulers. Either outcome dismisses the dialog, and
        // only success dials dealerMobile, using the dialog's context.
        subscription = AgencyApi.Factory.getApi()
            .consumeClue(map)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<String>() {
                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                    dismiss()
                }

                override fun onSuccess(t: String?) {
                    super.onSuccess(t)
                    Utility.makePhoneCall(context,dealerMobile)
                    dismiss()
                }
            })
    }

    /**
     * Disposes before closing so an unfinished request stops delivering results; this also runs
     * when the request callbacks themselves call dismiss.
     */
    override fun dismiss() {
        subscription?.dispose()
        super.dismiss()
    }

    /**
     * 打码
     */
    fun collapseMask(mobile: String): String {
        return try {
            if (mobile.contains("*")) {
                val firstMaskIndex = mobile.indexOf("*")
                val lastMaskIndex = mobile.lastIndexOf("*")
                if (firstMaskIndex != lastMaskIndex) {
                    val maskStr = mobile.substring(firstMaskIndex, lastMaskIndex)
                    mobile.replace(maskStr, "****")
                } else {
                    mobile
                }
            } else {
                mobile
            }
        } catch (e: Exception) {
            L.e(e)
            mobile
        }
    }

    /**
     * 设置选中状态
     */
    fun selectBtn(select:Boolean){
        // Checked shows the ticked icon at full opacity; unchecked dims the submit button to half
        // opacity, though its click still runs and shows the toast.
        if(select){
            binding.vSelectIV.setImageResource(R.drawable.gougou_xuan)
            binding.vWeChatCopy.alpha = 1f
            agreed = true
        }else{
            binding.vSelectIV.setImageResource(R.drawable.button_gouxuan_default)
            binding.vWeChatCopy.alpha = 0.5f
            agreed = false
        }
    }

    /**
     * 切换选中状态
     */
    fun toggleAgreed(){
        // Flips agreed and swaps the icon using its own pair of drawables; the submit button's
        // alpha is left as it was.
        if (agreed){
            binding.vSelectIV.setImageResource(R.drawable.icon_login_not_select)
        } else{
            binding.vSelectIV.setImageResource(R.drawable.button_gouxuan_selection2)
        }
        agreed = !agreed
    }

    /**
     * The screen height minus the status bar, so the sheet fills the area below the status bar.
     */
    override fun setDialogHeight(): Int {
        return (ScreenUtil.getScreenHeight(context) - UIUtils.getStatusBarHeight(context)).toInt()
    }
}
