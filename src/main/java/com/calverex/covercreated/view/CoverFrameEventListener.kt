package com.calverex.covercreated.view

/**
 * Told by [CoverCreatedFrameView] of the video's size and of the time the user picks on the
 * frame strip (while scrolling, and where it stops).
 */
interface CoverFrameEventListener {
    fun onProgressChanged(timeUs: Long)

    fun onScrollStoped(timeUs: Long)

    fun onVideoSizeChanged(width: Int, height: Int)
}
