/*
 * Loads one attribute ranking (endurance, pedal area or seat bucket volume, chosen by motor type
 * code) into the shared dataSet, with an optional header tip row. fetchRankingList picks a
 * RankAttrConfig, rebuilds the ad presenter when the page client changes, and requests page 1
 * through adListPresenter.loadData. The subscriber turns entities into rows with buildItems, and
 * each row renders its value through formatValue plus the config's unit. Results, empty lists and
 * failures go to the view, and ads load once the main thread is idle.
 */
package com.ralrarix.motorfans.modules.carbarn.hot

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.http.RetrofitException
import com.google.gson.JsonElement
import com.ralrarix.motorfans.business.ad.AdListPresenter
import com.ralrarix.motorfans.business.ad.AdNextPageRetrofitSubscriber
import com.ralrarix.motorfans.business.bean.AdInfoBean
import com.ralrarix.motorfans.cars.api.CarportApiManager
import com.ralrarix.motorfans.cars.vovh.CarPortRankViewedItemVO2
import com.ralrarix.motorfans.common.utils.getValue
import com.ralrarix.motorfans.modules.carbarn.CarType
import com.ralrarix.motorfans.modules.carbarn.hot.entity.PopularRankingEntity
import com.ralrarix.motorfans.modules.ranking.style.Contract
import com.ralrarix.motorfans.modules.ranking.style.MotorStyleSubRankListPresenter
import com.ralrarix.motorfans.modules.ranking.widget.RankHeaderTipVO2
import java.math.RoundingMode
import osp.leobert.android.pandora.rv.DataSet

/**
 * 续航里程/踏板面积/座桶容积排行
 */
class EnduranceRankListPresenter(view: Contract.View) : MotorStyleSubRankListPresenter(view) {

    override val rankType: Int
        get() = 3

    /**
     * Starts as the endurance config because an empty code falls to the else branch, and is
     * replaced on each fetch.
     */
    private var config: RankAttrConfig = createConfig("")

    /**
     * "pedal" 踏板面积
     * "bucket" 座桶容积
     * "endurance" 续航里程
     */
    internal class RankAttrConfig(val attrType: String, val hint: String, val unit: String,val isDecimal:Boolean= false)

    /**
     * "1" gives pedal area in m², "2" gives seat bucket volume in L, and any other code gives
     * endurance in km.
     */
    private fun createConfig(@CarType motorTypes: String): RankAttrConfig {
        return when (motorTypes) {
            "1" -> RankAttrConfig(
                attrType = "pedal",
                hint = "踏板面积",
                unit = "m²",
                isDecimal = true
            )

            "2" -> RankAttrConfig(
                attrType = "bucket",
                hint = "座桶容积",
                unit = "L",
                isDecimal = true
            )

            else -> RankAttrConfig(
                attrType = "endurance",
                hint = "续航里程",
                unit = "km"
            )
        }
    }

    /**
     * Rounds HALF_UP to 0 places for endurance and 2 otherwise, then strips trailing zeros;
     * toPlainString keeps "100" from becoming "1E+2". For example, endurance "120.5" gives "121",
     * bucket "1.50" gives "1.5" and pedal "0.125" gives "0.13". Non-numeric text is returned
     * unchanged, and null becomes empty.
     */
    private fun formatValue(raw: String?, config: RankAttrConfig): String {
        val value = raw?.toBigDecimalOrNull()?.setScale(
            if (config.attrType == "endurance") 0 else 2,
            RoundingMode.HALF_UP
        )?.stripTrailingZeros()?.toPlainString() ?: raw.orEmpty()
        return value
    }

    private fun buildItems(
        list: List<PopularRankingEntity?>,
        config: RankAttrConfig,
    ): MutableList<DataSet.Data> {
        val format = createRankInfoFormat(config)
        // Rank is the zero-based index and all rows share one format; a null entry throws
        // NullPointerException at the !!.
        return ArrayList<DataSet.Data>(list.size).apply {
            for (i in 0 until list.size) {
                val data = CarPortRankViewedItemVO2.Impl(
                    rank = i,
                    bean = list[i]!!,
                    rankFormat = format,
                    type = rankType
                )
                add(data)
            }
        }
    }

    private fun createRankInfoFormat(
        config: RankAttrConfig,
    ): CarPortRankViewedItemVO2.RankInfoFormat {
        return object : CarPortRankViewedItemVO2.RankInfoFormat(rankHint = config.hint) {
            override fun format(bean: PopularRankingEntity): CharSequence {
                val value = formatValue(bean.goodAttrValue, config)
                // An empty value renders with no unit; endurance "85" renders as "85km".
                return if (value.isEmpty()) "" else value + config.unit
            }

        }
    }

    /**
     * Built fresh on each read, so it follows the config of the last fetchRankingList call.
     */
    override val rankFormat: CarPortRankViewedItemVO2.RankInfoFormat
        get() = createRankInfoFormat(config)

    override fun fetchRankingList(@CarType motorTypes: String) {
        disposeAllApiRequest()
        view.showLoadingView()
        config = createConfig(motorTypes)
        // A local copy keeps this request's callbacks on its own config even if a later call
        // replaces the field.
        val rankConfig = config
        val pageClient = getPageClient(motorTypes)
        // Rebuilt and rebound to the list only when the page client changes, so repeat fetches for
        // the same client reuse it.
        if (adListPresenter.pageClient != pageClient) {
            adListPresenter = AdListPresenter(pageClient, view.getLifecycleOwner())
            view.getRvRankingList()?.let {
                adListPresenter.bindRecyclerView(it,dataSet)
            }
        }
        val query = LinkedHashMap<String, String>()
        query["attrType"] = rankConfig.attrType
        query["page"] = "1"
        addDisposable(adListPresenter.loadData(CarportApiManager.api.getAttrRankList(query), object :
            AdNextPageRetrofitSubscriber<List<PopularRankingEntity?>>() {

            override fun dataWashFinished(
                dataList: List<DataSet.Data>,
                data: List<PopularRankingEntity?>?, adList: List<AdInfoBean>?,
                ext: JsonElement?
            ) {
                showRankList(dataList.toMutableList(), ext?.getValue("tabText"))
            }

            private fun showRankList(dataList: MutableList<DataSet.Data>, headerTip: String?) {
                view?.dismissStateView()
                if(! headerTip.isNullOrEmpty()){
                    // A non-empty tabText from ext goes at index 0, above the ranking rows.
                    dataList.add(0, RankHeaderTipVO2.Impl(headerTip))
                }
                dataSet.setData(dataList)
                dataSet.notifyChanged()
                view.getRvRankingList()?.layoutManager?.scrollToPosition(0)
                // 空闲时加载广告
                Looper.myQueue().addIdleHandler {
                    adListPresenter.firstLoadData()
                    false
                }
            }

            override fun onWashData(t: List<PopularRankingEntity?>): List<DataSet.Data>? {
                // An empty list shows the empty view and yields null instead of rows.
                return if (t.isEmpty()) {
                    view?.showEmptyView()
                    null
                } else {
                    buildItems(t, rankConfig)
                }
            }

            override fun onSuccess(data: List<PopularRankingEntity?>?, ext: JsonElement?) {
                super.onSuccess(data, ext)
                view?.dismissStateView()
                if (data.isNullOrEmpty()) {
                    view?.showEmptyView()
                } else {
                    showRankList(buildItems(data, rankConfig), ext?.getValue("tabText"))
                }
                // Runs for both empty and filled results; a missing dateMsg passes empty text.
                view.rankingHintStr(ext?.getValue("dateMsg")?:"")
            }

            override fun onFailure(e: RetrofitException?) {
                super.onFailure(e)
                // With a null exception no error view is shown; otherwise retry repeats the fetch
                // with the same type code.
                if (null != view && null != e) {
                    view.showErrorView(e.msg) {
                        fetchRankingList(motorTypes)
                    }
                }
            }
        }))
    }
}
