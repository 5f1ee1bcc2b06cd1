package com.ralrarix.motorfans.modules.carbarn.pick.popup

/**
 * A tap on a city of the hot city grid, with its position in the grid.
 */
interface HotCityItemInteract {
    fun onItemClick(vo: HotCityVO2, position: Int)
}
