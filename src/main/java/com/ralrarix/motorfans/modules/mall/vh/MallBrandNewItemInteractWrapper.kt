package com.ralrarix.motorfans.modules.mall.vh

/**
 * Passes a tap on a brand tile inside the brand row on to the row creator's interact.
 */
class MallBrandNewItemInteractWrapper(private val creator: MallBrandNewVHCreator) : MallBrandNewChildItemInteract {

    override fun onItemClick(item: MallBrandNewItemVO2) {
        creator.interact?.onItemClick(item)
    }
}
