/*
 * Builds one ad request for each ad slot that AdClient lists for a page, then passes the combined
 * stream to a callback. The work runs on Dispatchers.Default. The base parameters are built once,
 * then copied for each slot and given that slot's lastId and extras. Each request flowable is set
 * to subscribe on the IO scheduler, and the callback always runs on Dispatchers.Main.
 */
package com.ralrarix.motorfans.business.ad

import com.ralrarix.motorfans.business.bean.AdInfoBean
import io.reactivex.Flowable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun getAdFlowAsync(
        pageClient: String,
        page: Int?,
        limit: Int?,
        provinceName: String?, cityName: String?,
        lat: String?, lon: String?,
        adFlowCallback : (flow: Flowable<List<AdInfoBean>>?) -> Unit
){
    withContext(Dispatchers.Default){
        val adList = AdClient.getInstance().getCurrentAdList(pageClient = pageClient, page = page,limit = limit)

        // no ads configured for this page: the callback gets null
        val merged = if (!adList.isNullOrEmpty()) {
            val baseParams = AdListPresenter.baseParams(pageClient, provinceName, cityName, page, lat, lon)//基础参数

            val flowables = ArrayList<Flowable<List<AdInfoBean>>>()

            // Each slot gets its own HashMap copy of the base parameters, so a lastId or extras
            // added for one slot never reach the next slot's request.
            adList.forEach { clientPageVO ->
                val params = HashMap(baseParams)//基础参数
                // 单独处理LastId
                AdListPresenter.lastIdOf(pageClient, clientPageVO).let {
                    if (!it.isNullOrBlank()) {
                        params["lastId"] = it
                    }
                }

                AdListPresenter.addExtras(params, clientPageVO)

                flowables.add(
                        AdListPresenter.requestAdvert(params).subscribeOn(Schedulers.io())
                )
            }

            AdListPresenter.mergeFlowables(flowables)
        } else {
            null
        }

        // The callback is always invoked on Main, including with null when there are no slots.
        withContext(Dispatchers.Main){
            adFlowCallback(merged)
        }
    }
}
