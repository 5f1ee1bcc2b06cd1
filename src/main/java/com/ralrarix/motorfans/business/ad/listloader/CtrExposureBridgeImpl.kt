/*
 * Builds ad exposure events for given list positions of a ListAdLoader's data set. For each valid
 * position holding an ad item with ad info, AdTrack creates an event and saves the show. The code
 * then adds the item's source, its extra points and the loader's page id to that event.
 */
package com.ralrarix.motorfans.business.ad.listloader

import android.util.Pair
import com.ralrarix.motorfans.AdTrack
import com.ralrarix.motorfans.business.ad.IAdItem
import com.ralrarix.motorfans.business.ad.IAdSource
import com.ralrarix.motorfans.data.advertisement.AdActionPresenter
import com.ralrarix.motorfans.data.advertisement.CtrExposureBridge
import com.ralrarix.motorfans.data.advertisement.IBaseCtrEvent

internal class CtrExposureBridgeImpl(private val loader: ListAdLoader) : CtrExposureBridge {
    override fun getExposureData(actionPresenter: AdActionPresenter, posList: List<Int>): MutableList<IBaseCtrEvent>? {
        // Returns null rather than an empty list when no positions are given.
        if (posList.isEmpty()) {
            return null
        }

        return mutableListOf<IBaseCtrEvent>().apply {
            posList.forEach {
                // Positions outside 0 until count are skipped silently; for example, position 5 is
                // skipped when there are 5 items.
                if (it >= 0 && it < loader.dataSet.count) {
                    val item = loader.dataSet.getItem(it)
                    val adInfo = (item as? IAdItem)?.withAdInfoBean()
                    if (adInfo != null) {
                        val expEvent = AdTrack.createAdExpCtrAndSaveShow(adInfo)
                        if (expEvent != null) {
                            (item as? IAdSource)?.also {
                                expEvent.mutableContent.add(Pair.create("source", it.adSource))
                                it.exPointList?.also { points ->
                                    expEvent.mutableContent.addAll(points)
                                }
                            }
                            expEvent.mutableContent.add(Pair.create("s_page_id", loader.ext.pageId))
                            add(expEvent)
                        }
                    }
                }
            }
        }
    }
}
