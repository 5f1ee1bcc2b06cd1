/*
 * Clickable span for agreement text. A click opens the user-agreement web page from the clicked
 * view's context, and the text is drawn in a fixed color with no underline or shadow. The activity
 * is used only to resolve that color.
 */
package com.ralrarix.motorfans.modules.usedmotor.publish

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.ralrarix.motorfans.home.WebActivityStarter
import com.zennerel.emotofine.R

/**
 * 二手车发布 @ 点击用户协议
 */
class UsedMotorPublishUserAgreementSpan(
    private val activity: UsedMotorPublishActivity
) : ClickableSpan() {

    override fun onClick(widget: View) {
        WebActivityStarter.startUserAgreement(widget.context, "用户协议")
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.color = ContextCompat.getColor(activity, R.color.c31B7FE)
        ds.isUnderlineText = false
        ds.clearShadowLayer()
    }
}
