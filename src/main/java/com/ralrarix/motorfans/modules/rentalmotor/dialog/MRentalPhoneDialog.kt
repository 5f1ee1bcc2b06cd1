/*
 * Bottom sheet that shows a shop's masked phone number and, once the user consents, reports a
 * rental lead and dials the shop's real number. initView sets the starting consent state from a
 * remote config flag and builds the consent sentence with its agreement links. initListener wires
 * the confirm and checkbox clicks. The agreed flag is shared by the checkbox row, the consent text
 * and the confirm handler. When agreed is true, a confirm tap fires two independent requests.
 * Their subscriptions are collected in disposableHelper.
 */
package com.ralrarix.motorfans.modules.rentalmotor.dialog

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
import com.zenderen.android.util.CenterToast
import com.zenderen.android.util.CommonUtil
import com.zenderen.android.util.RxDisposableHelper
import com.zenderen.android.util.ScreenUtil
import com.fenrovio.libttad.util.UIUtils
import com.ralrarix.motorfans.common.base.BaseBottomSheetDialog
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.databinding.DialogDriverMobilePhoneBinding
import com.ralrarix.motorfans.home.WebActivityStarter
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.global.IConfigsHolder
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.rentalmotor.api.RentalMotorApi
import com.zennerel.emotofine.R

/**
 * clueParam is sent as-is as the lead payload, and its "shopId" entry is reused for tracking and
 * the phone lookup; phone is only ever displayed, masked.
 */
class MRentalPhoneDialog(
         context: Context,
         val clueParam: MutableMap<String, String>,
         val phone: String?, themeResId: Int = 0) : BaseBottomSheetDialog<DialogDriverMobilePhoneBinding>(context, themeResId) {
    /**
     * The initial true is overwritten in initView, so the config flag decides the first state. The
     * flag gates the confirm action.
     */
    private var agreed: Boolean = true
    /**
     * Holds the subscriptions from queryClue and fetchRealPhoneInfo.
     */
    var disposableHelper = RxDisposableHelper()

    /**
     * 点击勾选
     */
    private val onAgreeClick: (view: View) -> Unit = {
        if (agreed) {
            // Unchecking dims the confirm button to half opacity. The button stays clickable, and
            // onCopyClick rejects taps through the agreed flag instead.
            binding.vSelectIV.setImageResource(R.drawable.button_gouxuan_default)
            binding.vWeChatCopy.alpha = 0.5f
            agreed = false
        } else {
            binding.vSelectIV.setImageResource(R.drawable.gougou_xuan)
            binding.vWeChatCopy.alpha = 1.0f
            agreed = true
        }
    }


    /**
     * 点击确认拨打商家电话
     */
    private val onCopyClick: (view: View) -> Unit = {
        if (!agreed) {
            // Without consent, neither request is sent and the dialog stays open.
            CenterToast.showToast("请勾选并同意商家通过手机号与您联系")
        } else {
            // After tracking, the lead report and the phone lookup run in parallel. Only the
            // lookup's result affects the UI.
            MotorLogManager.track("S_00000000000190", Pair<String, String?>("shop_id", clueParam["shopId"]))
            this.queryClue()
            this.fetchRealPhoneInfo()
        }
    }

    /**
     * 切换协议勾选状态
     */
    private fun toggleAgreement() {
        // This path is reached by tapping the consent text; it swaps only the checkbox icon and
        // leaves the confirm button's alpha unchanged.
        if (agreed) {
            binding.vSelectIV.setImageResource(R.drawable.icon_login_not_select)
        } else {
            binding.vSelectIV.setImageResource(R.drawable.button_gouxuan_selection2)
        }

        agreed = !agreed
    }

    /**
     * 获取真实手机号，用于拨打电话
     */
    private fun fetchRealPhoneInfo() {
        // A missing "shopId" entry passes null as the shop id; the uid comes from the logged-in
        // user.
        RentalMotorApi.Factory.getApi()
                .getRentalVirtualMobile(clueParam["shopId"], IUserInfoHolder.userInfo.uid.toString())
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<String>() {
                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)

                        // 获取商家真实号码失败
                        if (e?.code == 49) {
                            CenterToast.showToast(e.msg)
                        } else {
                            CenterToast.showToast("获取商家手机号异常!")
                        }
                    }

                    override fun onSuccess(t: String?) {
                        super.onSuccess(t)
                        // A null or empty number falls through the elvis to the toast and the
                        // dialog stays open; otherwise the number is dialled and the sheet closes.
                        t?.takeIf { it.isNotEmpty() }?.let {
                            Utility.makePhoneCall(context, it)
                            dismiss()
                        } ?: CenterToast.showToast("未获取到商家真实手机号码!")
                    }
                }).also { d -> d?.let { disposableHelper.addDisposable(it) } }
    }

    override fun initListener() {
        binding.vWeChatCopy.setOnClickListener(onCopyClick)
        binding.vRadioLL.setOnClickListener(onAgreeClick)
    }

    override fun initView() {
        binding.vTitleTV.text = "商家电话"
        // The button text shows the masked number; a null phone leaves the text null.
        binding.vKnowBtn.text = phone?.let { CommonUtil.maskPhone(it) }
        binding.vCloseIV.setOnClickListener(this::onCloseClick)

        // When the config flag is set, the dialog opens unchecked, so the user must opt in before
        // confirming.
        if (IConfigsHolder.sConfigs.isCloseAskPriceDefaultProtocol()) {
            binding.vSelectIV.setImageResource(R.drawable.button_gouxuan_default2)
            agreed = false
        } else {
            binding.vSelectIV.setImageResource(R.drawable.button_gouxuan_selection2)
            agreed = true
        }

        // The sentence joins four parts: a consent prefix that toggles agreement, two link spans
        // for the user agreement and the privacy policy, and a closing consent clause.
        val builder = SpannableStringBuilder()
        val agreeText = SpannableString("我已阅读并同意")
        agreeText.setSpan(object : ClickableSpan() {

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Each span overrides the link styling: custom colour, no underline and no shadow,
                // so it blends with the plain text.
                ds.color = context.resources.getColor(R.color.c999999)
                ds.isUnderlineText = false
                ds.clearShadowLayer()
            }

            override fun onClick(widget: View) {
                toggleAgreement()
            }
        }, 0, agreeText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        builder.append(agreeText)


        val userAgreementLink = SpannableString(" 《用户协议》 ")
        userAgreementLink.setSpan(object : ClickableSpan() {

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = context.resources.getColor(R.color.c3484de)
                ds.isUnderlineText = false
                ds.clearShadowLayer()
            }

            override fun onClick(widget: View) {
                WebActivityStarter.startUserAgreement(widget.context, "用户协议")
            }
        }, 0, userAgreementLink.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // The connector "和" is plain text and carries no span.
        builder.append(userAgreementLink).append("和")

        val privacyPolicyLink = SpannableString(" 《隐私政策》 ")
        privacyPolicyLink.setSpan(object : ClickableSpan() {

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = context.resources.getColor(R.color.c3484de)
                ds.isUnderlineText = false
                ds.clearShadowLayer()
            }

            override fun onClick(widget: View) {
                WebActivityStarter.startUserPrivacy(widget.context, "隐私政策")
            }
        }, 0, privacyPolicyLink.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        builder.append(privacyPolicyLink).append("并同意商家通过手机号与我联系")
        binding.privacyText.text = builder
        // A LinkMovementMethod is required for the ClickableSpans to receive taps. The transparent
        // highlight hides the tap background.
        binding.privacyText.movementMethod = LinkMovementMethod.getInstance()
        binding.privacyText.highlightColor = context.resources.getColor(com.ralrarix.mtvideo.R.color.transparent)
    }

    /**
     * 查询租摩托车线索
     */
    private fun queryClue() {
        // Reports the lead with the whole clueParam map. Success and failure only run the base
        // subscriber's handling.
        RentalMotorApi.Factory.getApi()
                .queryRentalClue(clueParam)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<Any?>() {
                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                    }

                    override fun onSuccess(t: Any?) {
                        super.onSuccess(t)
                    }
                }).also { d -> d?.let { disposableHelper.addDisposable(it) } }
    }

    override fun show() {
        super.show()
        // An exposure event is logged on every show, carrying the same shop_id as the confirm
        // event.
        MotorLogManager.track("S_00000000000189", Pair<String, String?>("shop_id", clueParam["shopId"]))
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    override fun setContentViewId(): Int {
        return com.ralrarix.motorfans.R.layout.dialog_driver_mobile_phone
    }

    override fun setDialogHeight(): Int {
        // The sheet fills the screen minus the status bar; for example, 2340 px screen and 80 px
        // status bar give 2260 px.
        return (ScreenUtil.getScreenHeight(context) - UIUtils.getStatusBarHeight(context)).toInt()
    }
}
