/*
 * Tracks which agencies in an ask-price list have been on screen and reports them as click-through
 * records. Each scroll of the enclosing NestedScrollView calls exposureRvAgency, which sets
 * askPriceCtrExposured on every item between the layout manager's first and last visible
 * positions. ctrReport later turns each flagged agency into a CtrBuilder and hands the batch to
 * CtrRecyclerPresenter. The flag on each Agency is the only state the two calls share, so items
 * are reported only if exposureRvAgency flagged them before ctrReport runs.
 */
package com.ralrarix.motorfans.cars.price

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.log.L
import com.fenrovio.libdataanalysis.ctr.CtrBuilder
import com.fenrovio.libdataanalysis.ctr.CtrRecyclerPresenter
import com.ralrarix.motorfans.cars.constant.AskExtraConfig
import com.ralrarix.motorfans.cars.vo.Agency
import com.ralrarix.motorfans.common.FixedForAppBarLayoutManager
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

class AskPriceCtrController(
    val recyclerView: RecyclerView?,
    val dataSet: PandoraRealRvDataSet<Agency>,
    val nestedScrollView: NestedScrollView?
) {
    @TabPosition
    var tabPosition = 0

    init {
        // This is a value held on CtrRecyclerPresenter itself, not on this controller, so creating
        // a controller changes it for every other user of that class too.
        CtrRecyclerPresenter.MAX_COUNT_AUTO_UPDATE = 40
        nestedScrollView?.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            exposureRvAgency()
        })
    }

    fun ctrReport(extraConfig: AskExtraConfig) {
        val ctrs = mutableListOf<CtrBuilder>()
        dataSet.dataSet.forEachIndexed { index, agency ->
            if (agency.askPriceCtrExposured) {
                // The index in the full data set is the reported location, so gaps left by
                // unexposed agencies keep their original positions.
                val ctr = createCtrBuilder(index, agency, extraConfig.goodId, extraConfig.latAndLonEntity?.city ?: "")
                ctrs.add(ctr)
            }
        }
        CtrRecyclerPresenter.singleCacheCtrItems(ctrs, false, true)
    }

    private fun createCtrBuilder(index: Int, agency: Agency, goodsId: String, city: String): CtrBuilder {
        return CtrBuilder().apply {
            setRealityId("" + agency.shopId)
            setRealityType("query_price")
            setClick_times(if (agency.isCheck) "1" else "0")
            setExposure_times("1")
            setGoodsId(goodsId)
            setPageId("P_40221")
            setCity(city)
            setDistance(agency.distance)
            setLocation(index)
            setEventId("A_40221001078")
            setRealityName(agency.shopName)
            setContext(agency.context)
            // With the default tabPosition of 0 the '推荐' tag is sent, 1 sends '附近', and a negative
            // value leaves the tag unset.
            if (tabPosition >= 0) {
                setTag(if (tabPosition == 1) "附近" else "推荐")
            }
        }
    }

    fun exposureRvAgency() {
        recyclerView?.scrollToPosition(0)
        // Only a FixedForAppBarLayoutManager is read; any other layout manager flags nothing.
        val manager = (recyclerView?.layoutManager as? FixedForAppBarLayoutManager)
        manager?.let {
            try {
                var firstPos = manager.findFirstVisibleItemPosition()
                val lastPos = manager.findLastVisibleItemPosition()
                L.d("miloDev", "firstPos = $firstPos,lastPos = $lastPos")
                // Both positions are -1 when nothing is laid out, so the range check skips that
                // case; for firstPos 2 and lastPos 5, items 2, 3, 4 and 5 are flagged.
                if (firstPos > -1 && lastPos > -1 && firstPos <= lastPos) {
                    while (firstPos <= lastPos) {
                        val item = dataSet.getDataByIndex(firstPos)
                        // Positions outside the data set give null, and the safe call skips them.
                        item?.askPriceCtrExposured = true
                        firstPos++
                    }
                }
            } catch (e: Exception) {
                L.e(e)
            }
        }
    }
}
