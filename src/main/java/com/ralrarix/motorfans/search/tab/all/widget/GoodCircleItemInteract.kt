package com.ralrarix.motorfans.search.tab.all.widget

/**
 * Hands a click on a circle row inside the goods-circle card on to the card's own interact, as a
 * child click.
 */
class GoodCircleItemInteract(private val creator: AllSearchGoodsMotorCicleModelVHCreator) :
    AllSearchGoodCircleItemItemInteract {

    override fun onItemClick(self: AllSearchGoodCircleItemVO2) {
        creator.itemInteract?.onItemChildClick(self)
    }
}
