/*
 * Clickable span drawn in the c333333 color with no underline or shadow, which passes each tap to
 * the activity's onXieYiClick.
 */
package com.ralrarix.motorfans.modules.usedmotor.publish

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.ralrarix.mtvideo.R

class XieYiSpanColorDefault(private val activity: UsedMotorPublishActivity) : ClickableSpan() {
    override fun updateDrawState(ds: TextPaint) {
        // Super applies the default link styling first, and the lines below override it.
        super.updateDrawState(ds)
        ds.color = ContextCompat.getColor(activity, R.color.c333333)
        ds.isUnderlineText = false
        ds.clearShadowLayer()
    }

    override fun onClick(widget: View) {
        activity.onXieYiClick()
    }
}
