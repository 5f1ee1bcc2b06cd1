/*
 * Works like getAdFlowAsync with paging and location, and also merges optional extra key/value
 * pairs into the base parameters. A null extParams adds nothing, which makes the call equal to the
 * variant without extras. Each slot gets one request flowable on the IO scheduler. The merged
 * result, or null when the page has no slots, is delivered on Dispatchers.Main.
 */
package com.ralrarix.motorfans.business.ad

import com.ralrarix.motorfans.business.bean.AdInfoBean
import io.reactivex.Flowable
import io.reactivex.schedulers.Schedulers
import kotlin.Pair
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun getAdFlowWithExtendParamsAsync(
        pageClient: String,
        page: Int?,
        limit: Int?,
        provinceName: String?, cityName: String?,
        lat: String?, lon: String?,
        extParams : List<Pair<String,String>>?,
        adFlowCallback : (flow : Flowable<List<AdInfoBean>>?) -> Unit
){
    withContext(Dispatchers.Default){
        val adList = AdClient.getInstance().getCurrentAdList(pageClient = pageClient, page = page,limit = limit)

        // no ads configured for this page: the callback gets null
        val merged = if (!adList.isNullOrEmpty()) {
            val baseParams = AdListPresenter.baseParams(pageClient, provinceName, cityName, page, lat, lon)//基础参数

            // The pairs go into the shared base before the copy for each slot, so every slot sees
            // them. For duplicate keys, the last pair wins.
            extParams?.forEach {
                baseParams[it.first] = it.second
            }

            val flowables = ArrayList<Flowable<List<AdInfoBean>>>()

            adList.forEach { clientPageVO ->
                val params = HashMap(baseParams)//基础参数
                // 单独处理LastId
                AdListPresenter.lastIdOf(pageClient, clientPageVO).let {
                    if (!it.isNullOrBlank()) {
                        // This write comes after the copy, so a non-blank lastId for the slot
                        // replaces any extParams entry named lastId.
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

        withContext(Dispatchers.Main){
            adFlowCallback(merged)
        }
    }
}
