package com.ralrarix.motorfans.util.media.vo

/**
 * Taps on a chosen picture: open it, or remove it.
 */
interface MediaSelectItemInteract {
    fun onItemClick(position: Int, vo: MediaSelectVO2)

    fun onDeleteClick(position: Int, vo: MediaSelectVO2)
}
