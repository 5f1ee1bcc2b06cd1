/*
 * Sets up the station ad rows of a search tab by registering their holder creator on the tab's
 * data set, with one handler that routes each kind of tap. Ad taps go through AdClient, brand taps
 * open the brand page and are tracked, and goods taps are tracked and then open either a link or
 * the motor detail page.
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
import com.ralrarix.motorfans.search.widget.SearchAllStationsVHCreator
import com.ralrarix.motorfans.search.widget.SearchAllStationsVO2
import com.ralrarix.motorfans.util.IntentUtil
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

/**
 * The station ads shown above a search tab's results: a tap on the ad, its brand or one of its
 * goods opens what it points to, as on the all-results tab.
 */
object SearchStationADUtils {

    /**
     * The handler keeps context and uses it for every jump made from these rows.
     */
    fun bindStationAD(dataSet: PandoraRealRvDataSet<DataSet.Data>, context: Context) {
        dataSet.registerDVRelation(SearchAllStationsVO2.Impl::class.java, SearchAllStationsVHCreator(object : SearchAllStationsItemInteract {
            override fun onItemClick(item: AdInfoBean) {
                AdClient.adJump(context, item)
            }

            override fun onBrandClick(adInfoBean: AdInfoBean) {
                // The id is turned to text once and used both for the brand page and the tracked
                // brand_id.
                val brandId = adInfoBean.brandVO.brandId.toString()
                MBrandDetailActivity.actionStart(context, brandId)
                MotorLogManager.track("A_SS0038003902", Pair.create("brand_id", brandId))
            }

            override fun onGoodsClick(recommendGoodsEntity: RecommendGoodsEntity) {
                // Tracking runs before the jump, whichever page is opened next.
                MotorLogManager.track("A_SS0038003904", Pair.create("goods_id", recommendGoodsEntity.goodsId.toString()))
                // A null or empty linkUrl falls back to the motor detail page of goodsId; any
                // other value is opened as a URL.
                if (recommendGoodsEntity.linkUrl.isNullOrEmpty()) {
                    MotorDetailActivity2.Starter.start(context, recommendGoodsEntity.goodsId.toString())
                } else {
                    IntentUtil.urlJump(context, recommendGoodsEntity.linkUrl)
                }
            }
        }))
    }
}
