/*
 * Loads a reward ad from the first bean of an ad-list response. The bean's external id is copied
 * into the manager and the param, and the param is registered with the manager. A loader built
 * from the bean then fetches the ad. A null or empty list, or a missing loader, reports error -2
 * to the callback; a stream error reports -1.
 */
package com.ralrarix.motorfans.business.ad

import com.fenrovio.libttad.reward.AdParam
import com.fenrovio.libttad.reward.RewardLoadCallback
import com.ralrarix.motorfans.business.bean.AdInfoBean
import io.reactivex.subscribers.DisposableSubscriber

class AdRewardLoadSubscriber(val callback: RewardLoadCallback,
                             val manager: AdRewardManager,
                             val param: AdParam) : DisposableSubscriber<List<AdInfoBean>>() {

    override fun onNext(list: List<AdInfoBean>?) {
        val bean = list?.takeIf { it.isNotEmpty() }?.get(0)
        if (bean == null) {
            callback.downloadAdError(-2, "未获取到广告数据")
            return
        }

        val extId = bean.extAdvertId
        manager.adId = extId
        param.adCode = extId
        param.appAdId = bean.id
        manager.putAdCode(param)

        // A null loader falls through to the elvis branch and reports the same -2 error as missing
        // data.
        manager.createRewardLoader(manager.activity, bean, param)?.loadRewardAd(param, callback)
                ?: callback.downloadAdError(-2, "未获取到广告数据")
    }

    override fun onComplete() {
    }

    override fun onError(e: Throwable?) {
        // A stream failure uses code -1 with an empty message, which keeps it apart from the -2
        // no-data case.
        callback.downloadAdError(-1, "")
    }
}
