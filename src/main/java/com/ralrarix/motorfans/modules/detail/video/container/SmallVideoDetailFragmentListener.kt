package com.ralrarix.motorfans.modules.detail.video.container

/**
 * Lets the small video page hear when the user starts dragging the progress bar and lets go, so it
 * can stop and restart paging meanwhile.
 */
interface SmallVideoDetailFragmentListener {
    fun handleProgressTouchStartMoveEvent()

    fun handleProgressTouchUpEvent()
}
