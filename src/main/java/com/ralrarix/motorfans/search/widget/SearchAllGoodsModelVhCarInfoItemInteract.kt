/*
 * Handles a tap on a car-style row: notifies creator.itemInteract, opens the style detail page for
 * the row's carId and logs that id. A null carId is passed to both as the text "null".
 */
package com.ralrarix.motorfans.search.widget

import android.util.Pair
import com.ralrarix.motorfans.cars.style.HaloStyleDetailActivity
import com.ralrarix.motorfans.modules.log.MotorLogManager

class SearchAllGoodsModelVhCarInfoItemInteract(private val creator: SearchAllGoodsModelVHCreator,
                                               private val holder: SearchAllGoodsModelVh) : SearchAllGoodsModelCarInfoItemInteract {
    override fun onItemClick(vo: SearchAllGoodsModelCarInfoVO2) {
        creator.itemInteract?.onItemClick(vo)
        HaloStyleDetailActivity.launch(holder.context, vo.goodsModel?.carId.toString())
        MotorLogManager.track("A_SS0038001282", Pair.create("car_id", vo.goodsModel?.carId.toString()))
    }
}
