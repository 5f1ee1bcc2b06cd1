/*
 * Handles the two actions on a car assembly ad: asking for a price and opening the goods detail.
 * Each action logs an event through MotorLogManager, adding the car id only for car ads. It then
 * records an ad click through AdTrack with the goods id and a link built from it, and only then
 * navigates.
 */
package com.ralrarix.motorfans.business.ad.listloader

import android.content.Context
import android.util.Pair
import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.AdTrack
import com.ralrarix.motorfans.business.ad.vh.AdCarAssemblyItemInteract
import com.ralrarix.motorfans.business.bean.AdInfoBean
import com.ralrarix.motorfans.cars.MotorDetailActivity2
import com.ralrarix.motorfans.cars.price.AskPriceLaunch
import com.ralrarix.motorfans.entity.car.CarModelInfoEntity
import com.ralrarix.motorfans.modules.log.MotorLogManager

internal class CarAssemblyInteract : AdCarAssemblyItemInteract {
    override fun onGetPriceClick(context: Context, adInfoBean: AdInfoBean) {
        val recommendGoodsVO = adInfoBean.recommendGoodsVO
        // A missing recommendGoodsVO or goodsId turns this into the text "null", which is still
        // logged and put into the link.
        val goodsId = recommendGoodsVO?.goodsId.toString()
        if (adInfoBean.isCarAD()) {
            MotorLogManager.track("A_10065004032",
                Pair("goods_id", goodsId),
                Pair("car_id", adInfoBean.carId))
        } else {
            MotorLogManager.track("A_10065004032",
                Pair("goods_id", goodsId))
        }
        AdTrack.trackAdInfoClick(adInfoBean,
            Pair.create("ext_advert_id", goodsId),
            Pair.create("tab", "https://m.shop.example/moto/query_price${goodsId}"))

        // The price request is built from an entity that holds only the goods id, or 0 when there
        // is none.
        val paras = CarModelInfoEntity().apply {
            goodId = recommendGoodsVO?.goodsId ?: 0
        }
        val extraConfig = paras.paras2AskExtraConfig()
        // If no config can be derived, no page opens and a centered toast is shown instead.
        if (null != extraConfig) {
            AskPriceLaunch.launch(context, extraConfig)
        } else {
            CenterToast.showToast("此车辆信息不全，请联系客服！")
        }
    }

    override fun onGoodsClick(context: Context, adInfoBean: AdInfoBean) {
        val recommendGoodsVO = adInfoBean.recommendGoodsVO
        val goodsId = recommendGoodsVO?.goodsId.toString()
        if (adInfoBean.isCarAD()) {
            MotorLogManager.track("A_10065004031",
                Pair("goods_id", goodsId),
                Pair("car_id", adInfoBean.carId))
        } else {
            MotorLogManager.track("A_10065004031",
                Pair("goods_id", goodsId))
        }
        // This is the same click record as the price action, differing only in the link passed as
        // "tab".
        AdTrack.trackAdInfoClick(adInfoBean,
            Pair.create("ext_advert_id", goodsId),
            Pair.create("tab", "https://m.shop.example/garage/detail/${goodsId}"))

        // Receives the string id; the page is opened only when there is a recommended goods id.
        if (recommendGoodsVO?.goodsId != null) {
            MotorDetailActivity2.Starter.start(context, goodsId)
        }
    }
}
