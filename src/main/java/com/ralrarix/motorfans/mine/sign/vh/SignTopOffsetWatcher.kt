package com.ralrarix.motorfans.mine.sign.vh

/**
 * A header item of the energy page that knows how far its top has scrolled (px), for fading the title bar.
 */
interface SignTopOffsetWatcher {
    fun offsetTop(): Int
}
