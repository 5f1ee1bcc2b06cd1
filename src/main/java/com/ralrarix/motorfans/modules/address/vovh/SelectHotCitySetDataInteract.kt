package com.ralrarix.motorfans.modules.address.vovh

/**
 * Hands a hot-city cell's click on to the block's [SelectHotCityItemInteract] as the picked city.
 */
class SelectHotCitySetDataInteract(private val creator: SelectHotCityVHCreator) : SelectHotCityItemItemInteract {
    override fun onItem(vo: SelectHotCityItemVO2) {
        creator.interact?.onItemSelect(vo.getRealData())
    }
}
