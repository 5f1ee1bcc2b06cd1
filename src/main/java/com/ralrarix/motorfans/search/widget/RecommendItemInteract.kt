package com.ralrarix.motorfans.search.widget

/**
 * Taps on a recommended goods cell of a brand station go to the station creator's interact as a
 * goods click; nothing happens while it is null.
 */
internal class RecommendItemInteract(private val creator: SearchAllBrandStationVHCreator) :
    SearchAllBrandStationItemItemInteract {

    override fun onItemClick(item: SearchAllBrandStationItemVO2) {
        creator.itemInteract?.onGoodsClick(item.recommendGoods)
    }
}
