package com.ralrarix.motorfans.search.widget

import com.ralrarix.motorfans.modules.carbarn.compare.result.entity.RecommendGoodsEntity

/**
 * Taps on a brand station (the station, one of its goods, its brand) are handed to the stations
 * block's interact, the station by its ad; nothing happens while that interact is null.
 */
internal class SearchAllStationsBrandInteract(private val itemInteract: SearchAllStationsItemInteract?) :
    SearchAllBrandStationItemInteract {

    override fun onItemClick(item: SearchAllBrandStationVO2) {
        itemInteract?.onItemClick(item.adInfoBean)
    }

    override fun onGoodsClick(recommendGoodsEntity: RecommendGoodsEntity) {
        itemInteract?.onGoodsClick(recommendGoodsEntity)
    }

    override fun onBrandClick(searchAllBrandStationVO2: SearchAllBrandStationVO2) {
        itemInteract?.onBrandClick(searchAllBrandStationVO2.adInfoBean)
    }
}
