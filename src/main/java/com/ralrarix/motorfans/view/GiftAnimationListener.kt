package com.ralrarix.motorfans.view

/**
 * Events of the gift animation queue: one gift's animation ended, or the whole queue was closed.
 */
interface GiftAnimationListener {
    fun onItemAnimEnd() {}

    fun onClosed() {}
}
