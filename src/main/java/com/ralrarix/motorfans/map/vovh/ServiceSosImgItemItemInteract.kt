package com.ralrarix.motorfans.map.vovh

/**
 * Clicks on the image of a rescue service row.
 */
interface ServiceSosImgItemItemInteract {
    fun onImgClick()
}
