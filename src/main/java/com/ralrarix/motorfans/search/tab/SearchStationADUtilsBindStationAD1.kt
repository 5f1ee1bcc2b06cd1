/*
 * Handles clicks in the all-stations search module. Each callback turns a click on an ad, a
 * recommended goods card or a brand entry into navigation from the held context, and the goods and
 * brand clicks also send a tracking event carrying the clicked id.
 */
package com.ralrarix.motorfans.search.tab

import android.content.Context
import android.util.Pair
import com.ralrarix.motorfans.business.ad.AdClient
import com.ralrarix.motorfans.business.bean.AdInfoBean
import com.ralrarix.motorfans.cars.MotorDetailActivity2
import com.ralrarix.motorfans.modules.carbarn.brand.detail.MBrandDetailActivity
import com.ralrarix.motorfans.modules.carbarn.compare.result.entity.RecommendGoodsEntity
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.search.widget.SearchAllStationsItemInteract
import com.ralrarix.motorfans.util.IntentUtil

internal class SearchStationADUtilsBindStationAD1(
        private val context: Context?
): SearchAllStationsItemInteract {
    override fun onItemClick(adInfoBean: AdInfoBean) {
        AdClient.adJump(this.context, adInfoBean)
    }

    /**
     * The tracking event is sent before the branch, so it fires whichever page is opened.
     */
    override fun onGoodsClick(vo: RecommendGoodsEntity) {
        MotorLogManager.track(
                "A_SS0038003904",
                Pair.create("goods_id", vo.goodsId.toString()))
        // 没有跳转链接时打开车型详情，否则按链接跳转
        if (vo.linkUrl.isNullOrEmpty()) {
            MotorDetailActivity2.Starter.start(context, vo.goodsId.toString())
        } else {
            IntentUtil.urlJump(context, vo.linkUrl)
        }
    }

    override fun onBrandClick(adInfoBean: AdInfoBean) {
        // The id is converted once and reused for both the brand page and the tracking pair.
        val brandId = adInfoBean.brandVO.brandId.toString()
        MBrandDetailActivity.actionStart(context, brandId)
        MotorLogManager.track(
                "A_SS0038003902",
                Pair.create("brand_id", brandId))
    }

}
