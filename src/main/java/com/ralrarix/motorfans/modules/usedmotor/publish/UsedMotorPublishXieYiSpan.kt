/*
 * Clickable span that hands clicks to the activity's onXieYiClick and draws its text in a fixed
 * color with no underline or shadow.
 */
package com.ralrarix.motorfans.modules.usedmotor.publish

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.ralrarix.mtvideo.R

/**
 * 二手车发布 @ 点击协议
 */
class UsedMotorPublishXieYiSpan(
    private val activity: UsedMotorPublishActivity
) : ClickableSpan() {

    override fun onClick(widget: View) {
        activity.onXieYiClick()
    }

    override fun updateDrawState(ds: TextPaint) {
        // super applies the link color and underline first; these lines then override them.
        super.updateDrawState(ds)
        ds.color = ContextCompat.getColor(activity, R.color.c333333)
        ds.isUnderlineText = false
        ds.clearShadowLayer()
    }
}
