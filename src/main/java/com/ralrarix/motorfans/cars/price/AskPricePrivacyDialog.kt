/*
 * Shows a non-cancelable, centered modal asking the user to accept the privacy agreement before a
 * price inquiry. onCreate inflates the layout, then initView fills in the title and builds the
 * consent sentence, whose policy link opens the privacy page. Then the agree and refuse buttons
 * are wired. Either button dismisses the dialog, reports the choice to the optional tracker with
 * true, and only then forwards the click to the matching listener.
 */
package com.ralrarix.motorfans.cars.price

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
 * 询价隐私协议弹窗
 *
 * @param context        上下文
 * @param titleStr       弹窗标题
 * @param tracker        打点回调（为 null 时不埋点）
 * @param themeResId     弹窗主题
 * @param agreeListener  点击同意回调
 * @param refuseListener 点击不同意回调
 */
class AskPricePrivacyDialog(
        context: Context,
        private val titleStr: String,
        private val tracker: IPrivacyTracker? = null,
        themeResId: Int = 0,
        private val agreeListener: View.OnClickListener?,
        private val refuseListener: View.OnClickListener?
) : Dialog(context, themeResId) {

    private var privacyTextView: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_ask_price_privacy)
        // Back presses and outside taps cannot close it, so the user can leave only through the
        // two buttons, which reach the tracker and listener.
        setCancelable(false)
        // Both steps look up views, so they must follow setContentView.
        initView()
        bindClickListeners()
    }

    private fun bindClickListeners() {
        findViewById<View>(R.id.tv_privacy_refuse).setOnClickListener { view ->
            dismiss()
            tracker?.trackRefuse(true)
            refuseListener?.onClick(view)
        }
        findViewById<View>(R.id.tv_privacy_agree).setOnClickListener { view ->
            dismiss()
            tracker?.trackAgree(true)
            agreeListener?.onClick(view)
        }
    }

    private fun initView() {
        findViewById<TextView>(R.id.tv_title).text = titleStr
        privacyTextView = findViewById(R.id.tv_privacy)

        // Centers the window, dims what is behind it to 40%, and clears the window background so
        // only the layout's own drawing shows.
        window?.apply {
            setWindowAnimations(R.style.centerDialogWindowAnim)
            val attrs = attributes
            attrs.gravity = Gravity.CENTER
            attributes = attrs
            setDimAmount(0.4f)
            setBackgroundDrawableResource(android.R.color.transparent)
        }

        privacyTextView?.let { view ->
            val builder = SpannableStringBuilder()
            val prefix = SpannableString("已阅读并同意")
            // This span only sets the prefix colour and removes the underline; its empty onClick
            // makes tapping the prefix do nothing.
            prefix.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {}
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = ContextCompat.getColor(view.context, com.ralrarix.mtvideo.R.color.c333333)
                    ds.isUnderlineText = false
                    ds.clearShadowLayer()
                }
            }, 0, prefix.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            builder.append(prefix).append(createPrivacyPolicySpan(view.context))

            view.text = builder
            // Without LinkMovementMethod, taps on the ClickableSpans would never reach onClick.
            view.movementMethod = LinkMovementMethod.getInstance()
            // A transparent highlight stops a pressed span from flashing a coloured background.
            view.setHighlightColor(ContextCompat.getColor(view.context, com.ralrarix.mtvideo.R.color.transparent))
        }
    }

    private fun createPrivacyPolicySpan(context: Context): SpannableString {
        val span = SpannableString("《用户隐私保护协议》")
        span.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                WebActivityStarter.startUserPrivacy(widget.context, null)
            }
            override fun updateDrawState(ds: TextPaint) {
                // Default link styling is applied first, and then the colour and underline are
                // overridden.
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(context, com.ralrarix.mtvideo.R.color.c333333)
                ds.isUnderlineText = true
                ds.clearShadowLayer()
            }
        }, 0, span.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return span
    }
}
