/*
 * Shows a centered consent dialog before one-key login or number binding. The constructor sets the
 * layout and window, and the dialog cannot be cancelled. onCreate fills the text from the entity
 * stored in IOneKeyAuthConfig and wires both buttons. Cancel only dismisses, while confirm
 * dismisses and then runs onConfirmClickListener, which the caller sets before the user taps.
 */
package com.ralrarix.motorfans.modules.global.onekeyauth

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.util.color

/**
 * 隐私协议对话框
 * isSettingStyle为true为设置的弹窗样式
 */
class OneKeyAuthPrivacyDialog(context: Context, val isSettingStyle: Boolean = false) : Dialog(context, R.style.Dialog) {
    /**
     * Runs after the dialog closes on confirm; while null, confirm only closes the dialog.
     */
    var onConfirmClickListener: (() -> Unit)? = null

    init {
        setContentView(R.layout.yjyz_common_alert_dialog)
        window?.apply {
            val params = this.attributes
            this.setWindowAnimations(R.style.centerDialogWindowAnim)
            this.setGravity(Gravity.CENTER)
            params.width = WindowManager.LayoutParams.WRAP_CONTENT
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            params.alpha = 1f
            this.attributes = params
            // The back key and outside touches are ignored, so only the two buttons can close the
            // dialog.
            setCancelable(false);
            setCanceledOnTouchOutside(false);
        }
    }

    private fun onCancelClick(view: View) {
        this.dismiss()
    }

    private fun onConfirmClick(view: View) {
        // Dismissing first means the listener runs with the dialog already gone.
        this.dismiss()
        this.onConfirmClickListener?.invoke()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<View>(R.id.yjyz_alert_dialog_cancel).setOnClickListener(this::onCancelClick)

        // With no stored entity, the text view keeps its layout text and has no links.
        IOneKeyAuthConfig.oneKeyAuthEntity?.let { authEntity ->
            val contentTextView = findViewById<TextView>(R.id.yjyz_alert_dialog_text)
            // Null privacy fields become empty strings; isSettingStyle picks the bind or login
            // wording.
            contentTextView.text = IOneKeyAuthConfig.spanPrivacyInfo(context, authEntity.privacyName ?: "", authEntity.privacyUrl
                    ?: "", isSettingStyle)
            // Without LinkMovementMethod, taps on the ClickableSpans would not fire.
            contentTextView.movementMethod = LinkMovementMethod.getInstance()
            //去除点击背景颜色
            contentTextView.highlightColor = context.resources.color(com.ralrarix.mtvideo.R.color.transparent)
        }
        // The button label follows the same flag as the consent text.
        findViewById<TextView>(R.id.yjyz_alert_dialog_allow).text = if (isSettingStyle) {
            "同意"
        } else {
            "同意并登录"
        }
        findViewById<View>(R.id.yjyz_alert_dialog_allow).setOnClickListener(this::onConfirmClick)
    }
}
