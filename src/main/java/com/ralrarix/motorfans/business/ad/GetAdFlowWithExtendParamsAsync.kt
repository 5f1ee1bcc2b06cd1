/*
 * Builds the same merged per-page ad flow as getAdFlowAsync, with page, limit and location. It
 * also copies each optional extParams pair into the base parameters before each page's map is
 * copied from them. A null extParams leaves the base map exactly as buildAdParams returned it, and
 * no page list means no requests and a null flow.
 */
package com.ralrarix.motorfans.business.ad

import com.ralrarix.motorfans.business.bean.AdInfoBean
import io.reactivex.Flowable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Like [getAdFlowAsync], adding [extParams] (if any) to every request.
 */
suspend fun getAdFlowWithExtendParamsAsync(
    pageClient: String,
    page: Int?,
    limit: Int?,
    provinceName: String?,
    cityName: String?,
    lat: String?,
    lon: String?,
    extParams: List<Pair<String, String>>?,
    adFlowCallback: (Flowable<List<AdInfoBean>>?) -> Unit
) {
    val adList = AdClient.getInstance().getCurrentAdList(pageClient, page, limit)
    val flow = if (adList.isNullOrEmpty()) {
        null
    } else {
        val adParams = AdListPresenter.buildAdParams(pageClient, provinceName, cityName, page, lat, lon)
        // Pairs are applied in order, so a duplicated key keeps its last value. They are written
        // before the per-page lastId, which wins if the keys clash.
        extParams?.forEach {
            adParams[it.first] = it.second
        }
        val calls: MutableList<Flowable<List<AdInfoBean>>> = mutableListOf()

        adList.forEach { adPage ->
            val params = HashMap(adParams).apply {
                // 广告请求使用的最后一条广告数据id
                AdListPresenter.getLastShowAdId(pageClient, adPage)?.takeIf { it.isNotBlank() }?.let {
                    put("lastId", it)
                }
                AdListPresenter.putPageParams(this, adPage)
            }
            calls += AdListPresenter.requestAdDetail(params).subscribeOn(Schedulers.io())
        }

        AdListPresenter.mergeAdFlows(calls)
    }
    withContext(Dispatchers.Main){
        // The callback runs on the main thread in both cases, whether the flow is merged or null.
        adFlowCallback(flow)
    }
}
