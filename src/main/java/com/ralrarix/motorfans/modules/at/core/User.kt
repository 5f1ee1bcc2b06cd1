package com.ralrarix.motorfans.modules.at.core

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import com.ralrarix.motorfans.modules.at.mixed.NameIDSpan
import com.ralrarix.motorfans.richtext.span.DataBindingSpan
import com.ralrarix.motorfans.richtext.span.DirtySpan
import java.io.Serializable

/**
 * A mentioned user ("@name") as a span over the text, and as the result the user picker returns.
 */
data class User(override val id: String, override var name: String)
    : DataBindingSpan, NameIDSpan, DirtySpan, Serializable {

    override val type: String = "user"

    override fun getSpannedName(): Spannable {
        val spannable = SpannableString(styleName())
        spannable.setSpan(ForegroundColorSpan(Color.parseColor("#5288F6")), 0, spannable.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannable
    }

    /**
     * Dirty once the text under the span is no longer "@name"; a detached span is never dirty.
     */
    override fun isDirty(text: Spannable): Boolean {
        val start = text.getSpanStart(this)
        val end = text.getSpanEnd(this)
        if (start >= 0 && end >= 0) {
            return text.subSequence(start, end).toString() != styleName()
        }
        return false
    }

    fun styleName(): String = "@$name"
}
