/*
 * Shows a non-cancelable notice about declaring content as original, but only while a stored flag
 * says it has not been shown yet. showDialog reads NOTICE_FIRST_SHOW_DIALOG (default true); when
 * it is true, it shows the dialog and stores false. Showing runs onCreate, which sets the layout
 * and then calls initViews. initViews finds the views and fills the title, the requirement text
 * and a clickable link to the originality instructions page. It also wires the close button, which
 * only dismisses, and the confirm button, which dismisses and then forwards the click to the
 * optional listener.
 */
package com.ralrarix.motorfans.edit.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.utils.NOTICE_FIRST_SHOW_DIALOG
import com.ralrarix.motorfans.common.utils.dataStoreEdit
import com.ralrarix.motorfans.common.utils.dataStoreGet
import com.ralrarix.motorfans.home.WebActivityStarter

class NoticeOriginalDialog(
    context: Context,
    theme: Int = 0,
    val listener: View.OnClickListener?
) :
    Dialog(context, theme) {

    /**
     * These view references stay null until initViews runs inside onCreate. Every use goes through
     * ?., so a view missing from the layout is skipped.
     */
    private var tipView: TextView? = null

    private var titleView: TextView? = null

    private var privacyView: TextView? = null

    private var closeButton: ImageView? = null

    private var knowButton: TextView? = null
    /**
     * Wraps the whole text in one clickable span that opens the originality instructions page. The
     * span is drawn in color c5288F6 with no underline and no shadow.
     */
    private fun buildInstructionsLink(text: String) =
        SpannableString(text).apply {
            setSpan(
                object : ClickableSpan() {
                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.color = ContextCompat.getColor(context, com.zennerel.emotofine.R.color.c5288F6)
                        ds.isUnderlineText = false
                        ds.clearShadowLayer()
                    }

                    override fun onClick(widget: View) {
                        WebActivityStarter.startInstructionsForOriginality(context);
                    }
                },
                0,
                length,
                SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

    /**
     * Works like buildInstructionsLink but underlines the text. The click opens the user agreement
     * using the clicked view's context.
     */
    private fun buildUserAgreementLink(text: String) =
        SpannableString(text).apply {
            setSpan(
                object : ClickableSpan() {
                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.color = ContextCompat.getColor(context, com.zennerel.emotofine.R.color.c5288F6)
                        ds.isUnderlineText = true
                        ds.clearShadowLayer()
                    }

                    override fun onClick(widget: View) {
                        WebActivityStarter.startUserAgreement(widget.context, null)
                    }
                },
                0,
                length,
                SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }


    private fun setupPrivacyText() {
        privacyView?.let {
            it.text = SpannableStringBuilder()
                .append("详见")
                .append(buildInstructionsLink("《声明原创须知》"))
            // Without LinkMovementMethod the ClickableSpan would never receive taps and the link
            // text would do nothing.
            it.movementMethod = LinkMovementMethod.getInstance();
        }
    }

    private fun setupTipText() {
        val tip = "满足以下要求可声明原创：\n" +
                "1. 正文建议不少于 200 字（若创作以漫画、长图、摄影类内容为主，可忽略该限制）\n" +
                "2. 原创内容多于引用内容\n" +
                "3. 视频完全原创或者经过本人二次创作、后期处理。"
        tipView?.text = SpannableStringBuilder(tip)
    }

    /**
     * Must run after setContentView because findViewById returns null before a layout is set;
     * onCreate keeps that order.
     */
    fun initViews() {
        tipView = findViewById(R.id.tv_tip)
        titleView = findViewById(R.id.tv_title)
        privacyView = findViewById(R.id.tv_privacy)
        knowButton = findViewById(R.id.tv_know)
        closeButton = findViewById(R.id.close_btn)
        titleView?.text = "声明原创须知"
        setupTipText()
        setupPrivacyText()

        closeButton?.setOnClickListener(this::onCloseClick)

        knowButton?.setOnClickListener(this::onConfirmClick)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_notice_original)
        // Back presses and outside taps do not close the dialog, so it closes only through the two
        // buttons.
        setCancelable(false)
        initViews()
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onConfirmClick(v: View) {
        // Dismisses first, then passes the confirm button to the listener as the clicked view.
        dismiss()
        listener?.onClick(v)
    }

    fun showDialog() {
        // Stores false only after show, so once the flag is false later calls show nothing.
        context.dataStoreGet(NOTICE_FIRST_SHOW_DIALOG, true) { isFirst ->
            if (isFirst) {
                show()
                context.dataStoreEdit(NOTICE_FIRST_SHOW_DIALOG, false)
            }
        }
    }
}
