/*
 * Looks up the ad pages for a client page, builds one request flow per page from a shared base
 * parameter map, and merges those flows. Each request gets its own copy of the base map, so one
 * page's lastId and page fields never reach another page's request. The merged flow, or null when
 * there are no pages, is passed to the callback on the main thread.
 */
package com.ralrarix.motorfans.business.ad

import com.ralrarix.motorfans.business.bean.AdInfoBean
import io.reactivex.Flowable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Builds one ad request per client page of [pageClient] and hands the merged flow
 * (null when there is no client page) to [adFlowCallback] on the main thread.
 */
suspend fun getAdFlowAsync(
    pageClient: String,
    page: Int?,
    limit: Int?,
    provinceName: String?,
    cityName: String?,
    lat: String?,
    lon: String?,
    adFlowCallback: (Flowable<List<AdInfoBean>>?) -> Unit
) {
    val adList = AdClient.getInstance().getCurrentAdList(pageClient, page, limit)
    // A null or empty page list skips parameter building and all requests.
    val flow = if (adList.isNullOrEmpty()) {
        null
    } else {
        val adParams = AdListPresenter.buildAdParams(pageClient, provinceName, cityName, page, lat, lon)
        val calls: MutableList<Flowable<List<AdInfoBean>>> = mutableListOf()

        adList.forEach { adPage ->
            val params = HashMap(adParams).apply {
                // 广告请求使用的最后一条广告数据id
                AdListPresenter.getLastShowAdId(pageClient, adPage)?.takeIf { it.isNotBlank() }?.let {
                    put("lastId", it)
                }
                AdListPresenter.putPageParams(this, adPage)
            }
            // Each request subscribes on the IO scheduler, so subscribing to the merged flow from
            // the main thread does not run the request subscriptions there.
            calls += AdListPresenter.requestAdDetail(params).subscribeOn(Schedulers.io())
        }

        AdListPresenter.mergeAdFlows(calls)
    }
    withContext(Dispatchers.Main){
        adFlowCallback(flow)
    }
}
