/*
 * Handles taps in the same-level car list. For a get-price tap, it notifies creator.itemInteract
 * and, when the holder has a context, builds the ask-price config from vo.info: a non-null config
 * launches the ask-price flow, and a null one shows a toast. An item tap notifies the creator and
 * opens the model detail page for vo.info.goodId.
 */
package com.ralrarix.motorfans.search.widget

import android.util.Pair
import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.cars.MotorDetailActivity2
import com.ralrarix.motorfans.cars.price.AskPriceLaunch
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.search.tab.all.widget.SearchAllGoodsModelSameLevelMotorItemInteract
import com.ralrarix.motorfans.search.tab.all.widget.SearchAllGoodsModelSameLevelMotorVO2

class SearchAllGoodsModelVhSameLevelMotorItemInteract(private val creator: SearchAllGoodsModelVHCreator,
                                                 private val holder: SearchAllGoodsModelVh) : SearchAllGoodsModelSameLevelMotorItemInteract{
    override fun onGetPriceClick(vo: SearchAllGoodsModelSameLevelMotorVO2) {
        creator.itemInteract?.onSameCarGetPriceClick(vo)
        holder.context?.apply {
            val paras2AskExtraConfig = vo.info.paras2AskExtraConfig()
            if (paras2AskExtraConfig != null) {
                AskPriceLaunch.launch(this, paras2AskExtraConfig)
            } else {
                CenterToast.showToast("此车辆信息不全，请联系客服！")
            }
        }
        // Logs the tapped car's goods id and, as related_goods_id, the current card's goodId,
        // which is passed as null when missing.
        MotorLogManager.track("A_SS0038003330",
                Pair.create("goods_id", (vo.info.paras2AskExtraConfig().goodId ?: 0).toString()),
                Pair.create("related_goods_id", holder.mData?.goodsModel?.goodId?.toString())// 当前的车的goodId
        )
    }

    override fun onItemClick(vo: SearchAllGoodsModelSameLevelMotorVO2) {
        creator.itemInteract?.onSameCarItemClick(vo)
      MotorDetailActivity2.Starter.start(holder.context,vo.info.goodId.toString())
    }
}
