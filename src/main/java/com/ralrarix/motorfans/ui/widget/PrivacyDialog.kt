/*
 * Shows a consent dialog that cannot be cancelled. Its body is either a built-in agreement text or
 * a title and content parsed from the JSON string passed in as data. onCreate inflates the layout
 * and calls initViews, which looks up the views, fills the tip and privacy texts, and wires the
 * two buttons. Both kinds of link text come from spans that open the privacy page or the agreement
 * page when tapped. Each button dismisses the dialog before forwarding the click to the matching
 * caller listener, and a touch listener on the scroll view shows or hides a bottom image depending
 * on scroll position.
 */
package com.ralrarix.motorfans.ui.widget

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.zenderen.android.util.GsonUtil
import com.ralrarix.motorfans.api.forum.bean.SplashAgreementBean
import com.ralrarix.motorfans.common.utils.AppManager
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.home.WebActivityStarter
import com.zennerel.emotofine.R

/**
 * data is a JSON string for the agreement bean, and an empty string selects the built-in text
 * instead. Either listener may be null, in which case its button only dismisses the dialog.
 */
class PrivacyDialog(
    context: Context,
    val data : String,
    theme: Int = 0,
    private val agreeListener: View.OnClickListener?,
    private val refuseListener: View.OnClickListener?
) : Dialog(context, theme) {


    /**
     * These view references stay null until initViews runs from onCreate, and every later use goes
     * through a null check.
     */
    private var tipText: TextView? = null
    private var titleText: TextView? = null
    private var privacyText: TextView? = null
    private var scrollView: ScrollView? = null
    private var bottomImage: ImageView? = null
    private var agreeButton: TextView? = null
    private var refuseButton: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(com.ralrarix.motorfans.R.layout.dialog_privacy)
        // Back presses and outside taps cannot close the dialog, so it closes through the two
        // buttons or a direct dismiss call.
        setCancelable(false)
        initViews()
    }

    /**
     * Wraps the whole text in a single clickable span drawn in the link color, underlined and with
     * any shadow cleared; a tap opens the privacy page with a fixed title.
     */
    private fun privacyPolicySpan(text: String) : SpannableString {
        val spannableString = SpannableString(text)
        spannableString.setSpan(object : ClickableSpan() {

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(context, R.color.c5288F6)
                ds.isUnderlineText = true
                ds.clearShadowLayer()
            }

            override fun onClick(widget: View) {
                WebActivityStarter.startUserPrivacy(widget.context, "隐私协议")
            }
        }, 0, spannableString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannableString
    }

    /**
     * Uses the same styling as privacyPolicySpan, but a tap opens the user agreement page instead.
     */
    private fun userAgreementSpan(text: String) : SpannableString {
        val spannableString = SpannableString(text)
        spannableString.setSpan(object : ClickableSpan() {

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(context, R.color.c5288F6)
                ds.isUnderlineText = true
                ds.clearShadowLayer()
            }

            override fun onClick(widget: View) {
                WebActivityStarter.startUserAgreement(widget.context, "用户协议")
            }
        }, 0, spannableString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannableString
    }



    /**
     * Builds the short footer line, with the policy link first and the agreement link second.
     */
    private fun bindPrivacyText() {
        val span = SpannableStringBuilder()
            .append("你可以查看完整版")
            .append(privacyPolicySpan("《隐私政策》"))
            .append("和")
            .append(userAgreementSpan("《用户协议》"))
        privacyText?.apply {
            setText(span)
            // Without this movement method, taps never reach ClickableSpan.onClick, so the links
            // would look styled but do nothing.
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    private fun bindTipText() {
        // An empty data string means the fixed text is used, with the app name and both links. In
        // that case the title view keeps whatever text the layout gives it.
        if(data.isEmpty()) {
            val span = SpannableStringBuilder()
                .append("欢迎使用${AppManager.getAppName()}！我们将通过")
                .append(userAgreementSpan("《用户协议》"))
                .append("和")
                .append(privacyPolicySpan("《隐私政策》"))
                .append("帮助您了解我们为您提供的服务、如何处理、收集您的个人信息以及您享有的权利。我们会严格按照法律法规要求，采取各种安全措施来保护您的个人信息。您可以点击阅读完整内容，以便进一步了解。\n")
                .append("根据《常见类型移动互联网应用程序必要个人信息范围规定》，电摩范APP属于“网络社区类”类APP，基本业务功能为“博客、论坛、社区话题讨论、信息分享和关注互动”，此类APP的必要个人信息为：注册用户移动电话号码。请您知悉，您同意前述政策仅代表您已经了解应用提供的功能，以及运行时所必要的个人信息，并不代表您已经同意我们可以收集非必要的个人信息，非必要个人信息会根据您使用过程中的授权情况单独征求同意。\n")
                .append("在您使用本App时，我们会以弹窗的形式向您明确申请相机、相册、麦克风、通知等权限，这些系统权限并不会默认开启，我们会在您使用相应业务功能时，另行弹窗征得您的同意后开启。\n")
                .append("点击“同意”，即视为您已阅读并同意上述内容。")

            tipText?.apply {
                setText(span)
                movementMethod = LinkMovementMethod.getInstance()
            }

        } else {
            // Non-empty data is parsed into a bean whose content and title replace the view texts;
            // this branch adds no link spans.
            var bean = GsonUtil.fromJson(data, SplashAgreementBean::class.java)

            tipText?.apply {
                text = bean.content
                movementMethod = LinkMovementMethod.getInstance()
            }

            titleText?.apply {
                text = bean.title
            }

        }
    }

    fun initViews() {
        tipText = findViewById(com.ralrarix.motorfans.R.id.tv_tip)
        titleText = findViewById(com.ralrarix.motorfans.R.id.tv_title)
        privacyText = findViewById(com.ralrarix.motorfans.R.id.tv_privacy)
        agreeButton = findViewById(com.ralrarix.motorfans.R.id.tv_privacy_agree)
        refuseButton = findViewById(com.ralrarix.motorfans.R.id.tv_privacy_refuse)
        scrollView = findViewById(com.ralrarix.motorfans.R.id.scrollView)
        bottomImage = findViewById(com.ralrarix.motorfans.R.id.ivBottom)

        // The bind calls run after all lookups so that they find the views already assigned.
        bindTipText()
        bindPrivacyText()

        // Dismissing runs before the caller's listener, so the listener fires on an already closed
        // dialog and receives the button view.
        agreeButton?.setOnClickListener {
            dismiss()
            agreeListener?.onClick(it)
        }
        refuseButton?.setOnClickListener {
            dismiss()
            refuseListener?.onClick(it)
        }

        // Hide the bottom indicator once the content is scrolled to its end
        scrollView?.let { sv ->
            sv.setOnTouchListener { v, event ->
                when(event?.action) {
                    MotionEvent.ACTION_DOWN -> {
                    }
                    // Example: scrollY 500, height 800 and child height 1305 give 1310 >= 1305, so
                    // the image hides. The 10 pixel slack hides it slightly before the exact end.
                    MotionEvent.ACTION_MOVE -> {
                        val scrollY = v.scrollY
                        val height = v.height
                        val scrollViewMeasuredHeight: Int = scrollView?.getChildAt(0)?.measuredHeight ?: 0
                        if (scrollY + height + 10 >= scrollViewMeasuredHeight) {
                            bottomImage?.gone()
                        } else {
                            bottomImage?.visible()
                        }
                    }
                }
                // Returning false leaves the event unconsumed, so the ScrollView still scrolls as
                // usual.
                false
            }
        }
    }
}
