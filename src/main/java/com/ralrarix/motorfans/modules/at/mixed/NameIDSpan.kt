package com.ralrarix.motorfans.modules.at.mixed

import android.text.Spannable

/**
 * A span with an id and a name, such as a mentioned user or a topic; type tells which kind it is.
 */
interface NameIDSpan {
    val id: String
    val name: String
    val type: String

    /**
     * The styled text shown for the span.
     */
    fun getSpannedName(): Spannable
}
