package com.ralrarix.motorfans.util.media.vo

/**
 * Taps on a chosen video: play it, or remove it.
 */
interface MediaSelectVideoItemInteract {
    fun onItemClick(position: Int, vo: MediaSelectVideoVO2)

    fun onDeleteClick(position: Int, vo: MediaSelectVideoVO2)
}
