package com.ralrarix.motorfans.group.widget

/**
 * Clicks on a circle row of the circle picker.
 */
interface CircleSelectItemInteract {
    fun onItemClick(vo: CircleSelectVO2?)
}
