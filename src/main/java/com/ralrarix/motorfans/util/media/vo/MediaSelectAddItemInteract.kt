package com.ralrarix.motorfans.util.media.vo

/**
 * Tap on the "add" tile of the media grid.
 */
interface MediaSelectAddItemInteract {
    fun onItemClick(position: Int, vo: MediaSelectAddVO2)
}
