package com.ralrarix.motorfans.modules.carbarn.pick.activity

/**
 * A tap on the "custom" range item of the pick page, which opens the range popup.
 */
interface CarportCustomPickItemInteract {
    fun onItemClick()
}
