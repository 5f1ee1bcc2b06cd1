/*
 * A topic tag that is itself the span bound over its own text. Its text is "#" plus the name,
 * shown in a fixed blue colour. isDirty compares the text the span covers now with that expected
 * text, so edits inside a tag can be detected.
 */
package com.ralrarix.motorfans.modules.at.mixed

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan

import com.ralrarix.motorfans.richtext.span.DataBindingSpan
import com.ralrarix.motorfans.richtext.span.DirtySpan

import java.io.Serializable

class EditTopic(override val id: String,
                override var name: String,
                val groupType: String? = null)
                : DataBindingSpan, NameIDSpan, DirtySpan,
    Serializable {

    override val type: String = "topic"

    override fun getSpannedName(): Spannable {
        val spannable = SpannableString(styleName())
        spannable.setSpan(ForegroundColorSpan(Color.parseColor("#5288F6")), 0, spannable.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannable
    }

    override fun isDirty(text: Spannable): Boolean {
        val start = text.getSpanStart(this)
        val end = text.getSpanEnd(this)
        // getSpanStart and getSpanEnd return -1 for a span that is not attached to this text, and
        // such a topic counts as clean. Example: name "moto" with the span covering "#mot" is
        // dirty.
        if (start >= 0 && end >= 0) {
            return text.subSequence(start, end).toString() != styleName()
        }
        return false
    }

    fun styleName(): String {
        return "#$name"
    }

    override fun toString(): String {
        return "id = $id , name = $name , groupType = $groupType"
    }
}
