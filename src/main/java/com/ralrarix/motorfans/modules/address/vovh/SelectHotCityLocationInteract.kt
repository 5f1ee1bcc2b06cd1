package com.ralrarix.motorfans.modules.address.vovh

/**
 * Hands a click on the located-city cell on to the block's [SelectHotCityItemInteract].
 */
class SelectHotCityLocationInteract(private val creator: SelectHotCityVHCreator) : LocationHotItemInteract {
    override fun onClickListener(item: LocationHotVO2) {
        creator.interact?.onLocationClick(item)
    }
}
