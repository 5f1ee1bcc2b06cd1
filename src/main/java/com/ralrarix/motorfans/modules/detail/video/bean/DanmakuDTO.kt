package com.ralrarix.motorfans.modules.detail.video.bean

import androidx.annotation.Keep

/**
 * One danmaku (or comment shown as one) of a video: offset is when it shows, in ms of play time.
 * isPraised is the user's praise of it, changed locally by actionPraise and actionUnPraise.
 */
@Keep
data class DanmakuDTO(
    val essayId: String? = null,
    val content: String? = null,
    val id: String? = null,
    val offset: Long? = null,
    val uid: String? = null,
    /** True when the item is a comment rather than a danmaku. */
    val isComment: Boolean = false,
    var isPraised: Boolean = false
) {
    fun actionPraise() {
        isPraised = true
    }

    fun actionUnPraise() {
        isPraised = false
    }
}
