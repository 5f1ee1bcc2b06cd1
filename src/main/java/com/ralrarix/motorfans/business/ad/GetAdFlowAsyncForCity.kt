/*
 * Follows the same per-page request path as the paged getAdFlowAsync, but passes no page, limit or
 * location. Before the per-page copies are made, it writes every extParams pair into the base map,
 * so each request carries them.
 */
package com.ralrarix.motorfans.business.ad

import com.ralrarix.motorfans.business.bean.AdInfoBean
import io.reactivex.Flowable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Like [getAdFlowAsync] without page and location, adding [extParams] to every request.
 */
suspend fun getAdFlowAsync(
    pageClient: String,
    provinceName: String?,
    cityName: String?,
    extParams: List<Pair<String, String>>,
    adFlowCallback: (Flowable<List<AdInfoBean>>?) -> Unit
) {
    val adList = AdClient.getInstance().getCurrentAdList(pageClient)
    val flow = if (adList.isNullOrEmpty()) {
        null
    } else {
        val adParams = AdListPresenter.buildAdParams(pageClient, provinceName, cityName)
        extParams.forEach {
            // This runs after buildAdParams, so an extra key with a built name replaces the built
            // value. A lastId put later for a page still replaces an extra lastId.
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
        // The callback runs on the main thread even when the flow is null, so callers handle the
        // no-ads case there too.
        adFlowCallback(flow)
    }
}
