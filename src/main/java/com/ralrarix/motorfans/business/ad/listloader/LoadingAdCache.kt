/*
 * Collects ready feed items for a batch of ads and, once the shared ad list and the collected
 * items match in size, splices them into a recycler data set at a pair of anchor items. startLoad
 * sends each car-assembly ad into a network request whose subscriber gets the ad and this cache,
 * while other ads that are not third-party go straight to cacheAdData. Each cacheAdData call
 * either stores the ad's item or drops the ad from adInfoList, then retries placement, so the last
 * ad to arrive triggers it. If the anchors are missing or out of order, the cached items are
 * destroyed instead of inserted.
 */
package com.ralrarix.motorfans.business.ad.listloader

import android.content.Context
import android.util.Pair
import androidx.collection.ArrayMap
import com.zenderen.android.http.RxSchedulers
import com.ralrarix.motorfans.business.ad.AdInsert
import com.ralrarix.motorfans.business.ad.AdListPresenter
import com.ralrarix.motorfans.business.ad.AdOuterTransform
import com.ralrarix.motorfans.business.ad.IDestroyAdItem
import com.ralrarix.motorfans.business.bean.AdInfoBean
import com.ralrarix.motorfans.modules.home.near.BusinessLocationManager
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraDataSet

internal class LoadingAdCache constructor(private val context: Context,
                                          val paramBean: AdParam,
                                          private val dataSet: PandoraDataSet<DataSet.Data, *>,
                                          val adInfoList: MutableList<AdInfoBean>,
                                          val indexData: Pair<DataSet.Data, DataSet.Data?>,
                                          val removeAd: (AdInfoBean) -> Unit) {

    /**
     * Holds each ad's feed item; placeAds compares its size with adInfoList to tell when every
     * remaining ad is ready.
     */
    private val adDataMap: ArrayMap<AdInfoBean, DataSet.Data?> = ArrayMap<AdInfoBean, DataSet.Data?>()


    fun startLoad() {

        // Iterates a copy because cacheAdData can remove entries from adInfoList, which would
        // disturb iteration over the live list.
        adInfoList.toList().forEach {
            if (it.isCarAssembly) {
                getCarAssembly(it)
            } else if (!it.isThirdXS) {
                cacheAdData(it)
            }
        }
    }

    private fun getCarAssembly(adInfo: AdInfoBean) {
        // Location fields come from the shared carport business location; the remaining parameters
        // are fixed values.
        val bl = BusinessLocationManager.SingleHolder.getInstance().carportBusiness
        val carAssemblyParams = HashMap<String, String>()
        carAssemblyParams["provinceName"] = bl.provinceName
        carAssemblyParams["cityName"] = bl.cityName
        carAssemblyParams["lon"] = bl.longitude.toString()
        carAssemblyParams["lat"] = bl.latitude.toString()
        carAssemblyParams["clientPages"] = "203"
        carAssemblyParams["shuffle"] = "1"
        carAssemblyParams["limit"] = "3"

        // The request runs on the IO scheduler, and the subscriber is handed both the ad and this
        // cache.
        AdListPresenter.getAdFlowClientPages(carAssemblyParams)?.compose(RxSchedulers.applyFlowableIo())?.subscribe(CarAssemblySubscriber(adInfo, this))
    }

    /**
     * An ad without homeFeedData is removed from adInfoList so that the size check can still
     * succeed. For example, with 3 ads where one has no item, the list drops to 2, and placement
     * happens once the map also holds 2.
     */
    fun cacheAdData(adInfo: AdInfoBean) {
        val item = adInfo.homeFeedData
        item?.let {
            adDataMap[adInfo] = it
        } ?: adInfoList.remove(adInfo)
        placeAds()
    }

    private fun placeAds() {

        // If every ad was removed, the list is empty and nothing is placed.
        if (adInfoList.size == adDataMap.size && adInfoList.isNotEmpty()) {
            val indexOfStart = dataSet.indexOf(indexData.first)
            if (indexOfStart > -1) {
                val second = indexData.second
                if (second == null) {
                    // With no end anchor, the ads go right after the start anchor.
                    addAllLast(indexOfStart)
                } else {
                    val indexOfEnd = dataSet.indexOf(second)
                    // The end anchor must still exist and come after the start; otherwise the
                    // range no longer matches the data.
                    if (indexOfEnd > -1 && indexOfEnd > indexOfStart) {
                        reinsertWithAds(indexOfStart, indexOfEnd)
                    } else {
                        //frag已经释放。或者数据条目发生变化。销毁广告。
                        destroyAds()
                    }

                }
            } else {
                //frag已经释放。销毁广告。
                destroyAds()
            }
        }
    }

    private fun destroyAds() {
        // Only items implementing IDestroyAdItem are released.
        adDataMap.values.forEach {
            if (it is IDestroyAdItem) {
                it.adDestroy()
            }
        }
    }

    /**
     * Cuts out the inclusive block from start to end, so start 4 and end 7 give a count of 4. The
     * block is passed to AdInsert, which resolves ads through adDataMap, and the result is put
     * back in its place.
     */
    private fun reinsertWithAds(startIndex: Int, endIndex: Int) {
        val originForTransform = ArrayList<DataSet.Data>()
        val count = endIndex - startIndex + 1
        // All removals and inserts sit inside one transaction, closed silently, followed by a
        // single notifyChanged.
        dataSet.startTransaction()
        for (i in 0 until count) {
            // Always reads startIndex, because each removal shifts the next item down into that
            // slot.
            val data = dataSet.getDataByIndex(startIndex) as DataSet.Data
            originForTransform.add(data)
            dataSet.removeAtPos(startIndex)
        }
        val ais = AdInsert(originForTransform,
                adInfoList,
                object : AdOuterTransform<DataSet.Data> {
                    // Returns null for an ad that has no cached item.
                    override fun invoke(adInfo: AdInfoBean): DataSet.Data? {
                        return adDataMap[adInfo]
                    }
                },
                true
        )
        // inserted back to front at the same index, so the transformed order is kept
        for (data in ais.transform().reversed()){
            dataSet.add(startIndex, data)
        }
        dataSet.endTransactionSilently()
        dataSet.notifyChanged()
    }

    private fun addAllLast(indexOfStart: Int) {
        dataSet.startTransaction()
        // Each ad is inserted at the same slot, so descending order ends up ascending. Positions 3
        // then 1 leave 1 before 3, right after the anchor.
        adInfoList.sortedByDescending { it.position }.forEach {
            // Ads without a cached item are skipped.
            adDataMap[it]?.let { itAdPageItem ->
                dataSet.add(indexOfStart + 1, itAdPageItem)
            }
        }

        dataSet.endTransactionSilently()
        dataSet.notifyChanged()
    }
}
