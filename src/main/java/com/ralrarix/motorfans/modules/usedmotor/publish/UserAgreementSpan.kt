/*
 * Clickable span drawn in the c31B7FE color with no underline or shadow, which opens the user
 * agreement web page when tapped.
 */
package com.ralrarix.motorfans.modules.usedmotor.publish

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.ralrarix.motorfans.home.WebActivityStarter
import com.zennerel.emotofine.R

class UserAgreementSpan(private val activity: UsedMotorPublishActivity) : ClickableSpan() {
    override fun updateDrawState(ds: TextPaint) {
        // Super applies the default link styling first, and the lines below override it.
        super.updateDrawState(ds)
        ds.color = ContextCompat.getColor(activity, R.color.c31B7FE)
        ds.isUnderlineText = false
        ds.clearShadowLayer()
    }

    override fun onClick(widget: View) {
        // The page is started from the tapped widget's context.
        WebActivityStarter.startUserAgreement(widget.context, "用户协议")
    }
}
