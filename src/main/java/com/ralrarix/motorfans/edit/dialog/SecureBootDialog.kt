/*
 * Shows a notice dialog with community rules and a tappable link to the full self-regulatory
 * convention. The user can close it only with the acknowledge button. onCreate sets the layout and
 * turns off cancellation, then initViews looks up the four text views, fills the tip and privacy
 * texts and wires the button. The button dismisses the dialog first and then calls the optional
 * listener with the clicked view.
 */
package com.ralrarix.motorfans.edit.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.ralrarix.motorfans.home.WebActivityStarter
import com.zennerel.emotofine.R

class SecureBootDialog(
    context: Context,
    themeResId: Int = 0,
    private val clickListener: View.OnClickListener?
) : Dialog(context, themeResId) {

    private var tvTip: TextView? = null
    private var tvTitle: TextView? = null
    private var tvPrivacy: TextView? = null
    private var tvKnow: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Layout and view ids come from com.ralrarix.motorfans.R, while span colors use the imported
        // com.zennerel.emotofine.R.
        setContentView(com.ralrarix.motorfans.R.layout.dialog_secure_boot)

        // With this set, back presses and outside touches do not close the dialog, so it closes
        // through onKnowClicked.
        setCancelable(false)
        initViews()
    }

    /**
     * Depends on setContentView having run first so that the lookups find the views. The fields
     * stay nullable and every later use goes through a safe call.
     */
    fun initViews() {
        // 初始化视图
        tvTip = findViewById(com.ralrarix.motorfans.R.id.tv_tip)
        tvTitle = findViewById(com.ralrarix.motorfans.R.id.tv_title)
        tvPrivacy = findViewById(com.ralrarix.motorfans.R.id.tv_privacy)
        tvKnow = findViewById(com.ralrarix.motorfans.R.id.tv_know)

        // 设置富文本
        setupTipText()
        setupPrivacyText()

        // 设置点击事件
        tvKnow?.setOnClickListener {
            onKnowClicked(it)
        }
    }

    private fun setupTipText() {
        val tipContent = SpannableStringBuilder()
            .append("为了维护健康文明的网络环境，请大家遵守：\n")
            .append("1、宪法和法律法规，弘扬正确的价值观\n")
            .append("2、云驰自律公约，对自己的言论负责\n")
            .append("感谢您一起参与共建云驰平台！")

        tvTip?.text = tipContent
    }

    private fun setupPrivacyText() {
        val privacyText = SpannableStringBuilder()
            .append("你可以查看完整版")
            .append(createConventionSpan("《自律公约》"))

        tvPrivacy?.apply {
            text = privacyText
            // LinkMovementMethod is what passes taps on to the ClickableSpan. Without it the link
            // is drawn styled but does nothing when tapped.
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    /**
     * Dismisses before calling the callback, so the listener runs after the dialog has been
     * closed.
     */
    private fun onKnowClicked(view: View) {
        // 关闭弹窗
        dismiss()
        // 执行回调
        clickListener?.onClick(view)
    }

    private fun createUserAgreementSpan(text: String): SpannableString {
        val spannableString = SpannableString(text)
        // The span covers the whole string, from 0 to its length. updateDrawState recolors it,
        // underlines it and clears any shadow.
        spannableString.setSpan(object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(context, R.color.c5288F6)
                ds.isUnderlineText = true
                ds.clearShadowLayer()
            }

            override fun onClick(widget: View) {
                WebActivityStarter.startUserAgreement(widget.context, null)
            }
        }, 0, spannableString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannableString
    }

    private fun createConventionSpan(text: String): SpannableString {
        val spannableString = SpannableString(text)
        // Uses the same styling as the agreement span. The click opens the convention page with
        // the dialog's context rather than the widget's.
        spannableString.setSpan(object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(context, R.color.c5288F6)
                ds.isUnderlineText = true
                ds.clearShadowLayer()
            }

            override fun onClick(widget: View) {
                WebActivityStarter.startSelfRegulatoryConvention(context)
            }
        }, 0, spannableString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannableString
    }
}
