/*
 * Handles a tap on the circle-statistics item. When vo.info or its id is null, nothing happens.
 * Otherwise it notifies creator.itemInteract, opens the zone detail page for that id, and logs the
 * id with the current card's goods id, using 0 when that is missing.
 */
package com.ralrarix.motorfans.search.widget

import android.util.Pair
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.zone.detail.ZoneDetailActivity
import com.ralrarix.motorfans.search.tab.all.widget.SearchAllGoodsModelMoYouQuanItemInteract
import com.ralrarix.motorfans.search.tab.all.widget.SearchAllGoodsModelMoYouQuanVO2

class SearchAllGoodsModelVhMoYouQuanItemInteract(private val creator: SearchAllGoodsModelVHCreator,
                                                 private val holder: SearchAllGoodsModelVh)  : SearchAllGoodsModelMoYouQuanItemInteract{
    override fun onItemClick(vo: SearchAllGoodsModelMoYouQuanVO2) {
       vo.info?.id?.let{
           creator.itemInteract?.onCircleItemClick(vo)
            ZoneDetailActivity.launch(holder.context,it.toString())
           MotorLogManager.track("A_SS0038003332",
                   Pair.create("goods_id", (holder.mData?.goodsModel?.goodId
                           ?: 0).toString()),
                   Pair.create("hoop_id", it.toString()))
        }
    }
}
