package com.ralrarix.motorfans.common.ui.selectimg

/**
 * Click on the "more" entry of the media grid (asks for access to more media).
 */
interface SelectMediaMoreInteract {
    fun onMoreMediaClick()
}
