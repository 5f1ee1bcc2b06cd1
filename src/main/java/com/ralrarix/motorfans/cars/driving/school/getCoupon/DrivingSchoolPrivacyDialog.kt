/*
 * Shows a centered consent dialog before a driving-school discount request that cannot be
 * cancelled by back press or outside touch. onCreate inflates the layout, then initViews fills the
 * title and builds a consent sentence with two tappable agreement links, then setupClickListeners
 * wires the refuse and agree buttons. Each button first dismisses the dialog and then passes the
 * clicked view to its matching optional listener. The title is read only once, in initViews, so it
 * must be set before the dialog is first shown.
 */
package com.ralrarix.motorfans.cars.driving.school.getCoupon

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.home.WebActivityStarter

/**
 * 驾校获取优惠前的隐私协议确认弹窗
 */
class DrivingSchoolPrivacyDialog(
    context: Context,
    themeResId: Int = 0,
    private val agreeListener: View.OnClickListener?,
    private val refuseListener: View.OnClickListener?
) : Dialog(context, themeResId) {

    /**
     * Read only when onCreate runs initViews, so assigning it after the dialog has been created
     * does not change the shown title.
     */
    var titleStr: String = "获取底价"
    private var privacyText: TextView? = null

    private fun initViews() {
        findViewById<TextView>(R.id.tv_title).text = titleStr
        privacyText = findViewById(R.id.tv_privacy)
        
        // Replaces the default dialog frame background with a transparent one and dims the
        // activity behind the dialog by 0.4.
        window?.apply {
            setWindowAnimations(R.style.centerDialogWindowAnim)
            val params = attributes.apply {
                gravity = Gravity.CENTER
            }
            attributes = params
            setDimAmount(0.4f)
            setBackgroundDrawableResource(android.R.color.transparent)
        }

        privacyText?.let { textView ->
            val spannableStringBuilder = SpannableStringBuilder()
            val myReadSpannable = SpannableString("我已阅读并同意").apply {
                // The plain lead-in text also gets a ClickableSpan, with an empty onClick, so its
                // paint (color, no underline, no shadow) is set the same way as the links; tapping
                // it does nothing.
                setSpan(object : ClickableSpan() {
                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.apply {
                            color = ContextCompat.getColor(context, com.ralrarix.mtvideo.R.color.c333333)
                            isUnderlineText = false
                            clearShadowLayer()
                        }
                    }

                    override fun onClick(widget: View) = Unit
                }, 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            // The span covers the whole string, from 0 to length, including the padding spaces, so
            // those spaces are also underlined and tappable.
            val userAgreementSpannable = SpannableString(" 《用户协议》 ").apply {
                setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        // widget.context is the TextView's context; it is used to open the web
                        // page that shows the agreement.
                        WebActivityStarter.startUserAgreement(widget.context, "用户协议")
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.apply {
                            color = ContextCompat.getColor(context, com.zennerel.emotofine.R.color.c3484de)
                            isUnderlineText = true
                            clearShadowLayer()
                        }
                    }
                }, 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            val privacyPolicySpannable = SpannableString(" 《隐私政策》 ").apply {
                setSpan(object : ClickableSpan() {
                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.apply {
                            color = ContextCompat.getColor(context, com.zennerel.emotofine.R.color.c3484de)
                            isUnderlineText = true
                            clearShadowLayer()
                        }
                    }

                    override fun onClick(widget: View) {
                        WebActivityStarter.startUserPrivacy(widget.context, "隐私政策")
                    }
                }, 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            val contactForMeSpannable = SpannableString("并同意商家通过手机号和我联系").apply {
                setSpan(object : ClickableSpan() {
                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.apply {
                            color = ContextCompat.getColor(context, com.ralrarix.mtvideo.R.color.c333333)
                            isUnderlineText = false
                            clearShadowLayer()
                        }
                    }

                    override fun onClick(widget: View) = Unit
                }, 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            // The append order fixes the sentence: lead-in, user agreement link, "和", privacy
            // policy link, then the contact consent. "和" is appended with no span, so it uses the
            // TextView's own styling.
            spannableStringBuilder.apply {
                append(myReadSpannable)
                append(userAgreementSpannable)
                append("和")
                append(privacyPolicySpannable)
                append(contactForMeSpannable)
            }

            textView.apply {
                // A transparent highlight hides the pressed-link background that
                // LinkMovementMethod would otherwise draw; the second assignment below uses the
                // TextView's own context.
                highlightColor = ContextCompat.getColor(this@DrivingSchoolPrivacyDialog.context, com.ralrarix.mtvideo.R.color.transparent)
                text = spannableStringBuilder
                // Without this, touches never reach the ClickableSpan onClick handlers, so the
                // links would be drawn but would not respond.
                movementMethod = LinkMovementMethod.getInstance()
                highlightColor = ContextCompat.getColor(context, com.ralrarix.mtvideo.R.color.transparent)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_ask_price_privacy)
        // With cancel disabled, the dialog closes only through the two buttons below.
        setCancelable(false)

        // Both calls look up views by id, so they must run after setContentView.
        initViews()
        setupClickListeners()
    }

    private fun setupClickListeners() {
        // dismiss is called before the listener, so the dialog is already closing when the
        // callback runs.
        findViewById<View>(R.id.tv_privacy_refuse).setOnClickListener {
            dismiss()
            refuseListener?.onClick(it)
        }
        findViewById<View>(R.id.tv_privacy_agree).setOnClickListener {
            dismiss()
            agreeListener?.onClick(it)
        }
    }

    /**
     * This overloads Dialog.setTitle(CharSequence) for String arguments; it only stores the text
     * for initViews, so calling it after creation has no visible effect.
     */
    fun setTitle(titleStr: String) {
        this.titleStr = titleStr
    }

}
