/*
 * Builds exposure events for the ad items found at given adapter positions in the presenter's data
 * set. Each valid position is mapped to its ad bean, and from that to an event. Items that also
 * carry a source get that source added to the event's content.
 */
package com.ralrarix.motorfans.business.ad

import android.util.Pair
import com.ralrarix.motorfans.AdTrack
import com.ralrarix.motorfans.data.advertisement.AdActionPresenter
import com.ralrarix.motorfans.data.advertisement.CtrExposureBridge
import com.ralrarix.motorfans.data.advertisement.IBaseCtrEvent

class AdCtrExposureBridge constructor(private val presenter: AdListPresenter):
    CtrExposureBridge {
    override fun getExposureData(
        actionPresenter: AdActionPresenter,
        posList: List<Int>
    ): List<IBaseCtrEvent>? {
        // An empty position list gives null, but positions that all fail later give an empty list.
        if(posList.isEmpty()) {
            return null
        }
        val list = ArrayList<IBaseCtrEvent>()
        posList.forEach {
            // Skips positions outside 0 until count. For example, with 5 items, -1 and 5 are
            // dropped.
            if (it < 0 || it >= presenter.dataSet.count) {
                return@forEach
            }
            val item = presenter.dataSet.getItem(it)
            (item as? IAdItem)?.withAdInfoBean()?.let { bean ->

                AdTrack.createAdExpCtrAndSaveShow(bean)?.let {  ctr ->
                    // 添加source字段
                    (item as? IAdSource)?.let { iAdSource ->
                        ctr.mutableContent.add(Pair.create( "source", iAdSource.adSource))
                    }
                    // Items that are not IAdItem, or that have no bean or no event, add nothing.
                    // The result keeps the order of posList.
                    list.add(ctr)
                }
            }
        }
        return list
    }
}
