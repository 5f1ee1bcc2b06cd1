package com.ralrarix.motorfans.business.ad.listloader

import com.ralrarix.motorfans.business.bean.AdInfoBean
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber

/**
 * Fills a car-assembly ad with the car ads of its client page ("203") and hands it to the cache;
 * an ad that got no car ads is dropped by the cache like any ad without feed data.
 */
internal class CarAssemblySubscriber(
    private val adInfo: AdInfoBean,
    private val cache: LoadingAdCache
) : CommonRetrofitSubscriber<Map<String, List<AdInfoBean>>>() {

    override fun onSuccess(data: Map<String, List<AdInfoBean>>?) {
        adInfo.listAdInfoBeans.clear()
        data?.get(CLIENT_PAGE)?.let { adInfo.listAdInfoBeans.addAll(it) }
        cache.cacheAdData(adInfo)
    }

    override fun onFailure(e: com.zenderen.android.http.RetrofitException?) {
        cache.cacheAdData(adInfo)
    }

    private companion object {
        const val CLIENT_PAGE = "203"
    }
}
