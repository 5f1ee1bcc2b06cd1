package com.ralrarix.motorfans.modules.address.vovh

/**
 * Picks in the hot-city block of the province picker: a hot city, or the located city.
 */
interface SelectHotCityItemInteract {
    fun onItemSelect(item: ChooseAddressVO2Impl)
    fun onLocationClick(model: LocationHotVO2)
}
