package com.ralrarix.motorfans.modules.address.vovh

/**
 * Clicks on one hot-city cell.
 */
interface SelectHotCityItemItemInteract {
    fun onItem(vo: SelectHotCityItemVO2)
}
