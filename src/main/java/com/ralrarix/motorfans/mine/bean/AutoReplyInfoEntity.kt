package com.ralrarix.motorfans.mine.bean

import androidx.annotation.Keep

/**
 * The automatic reply of the current user's private messages: its text, whether it is on
 * ([autoReplyStatus] 1) and its review state.
 */
@Keep
class AutoReplyInfoEntity {
    var autoReplyContent: String? = null
    var autoReplyStatus: Int = 0
    /** "1" while the text is under review. */
    var auditStatus: String? = null

    fun auditStatus(): Boolean = "1" == auditStatus
}
