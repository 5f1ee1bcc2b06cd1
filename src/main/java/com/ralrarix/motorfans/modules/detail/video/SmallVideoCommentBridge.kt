package com.ralrarix.motorfans.modules.detail.video

/**
 * What the comment panel asks of the small video page that hosts it.
 */
interface SmallVideoCommentBridge {
    /** The panel was closed (button or back). */
    fun commentClose()

    /** The panel was closed by touching outside it. */
    fun commentTouchClose()
}
