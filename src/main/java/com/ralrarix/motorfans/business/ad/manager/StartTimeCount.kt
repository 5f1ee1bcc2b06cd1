/*
 * Suspends for 20 seconds, then logs a fetch-timeout event for the given ad and starts a new
 * delayed ad request.
 */
package com.ralrarix.motorfans.business.ad.manager

import android.util.Pair

import com.ralrarix.motorfans.business.bean.AdInfoBean
import com.ralrarix.motorfans.modules.log.MotorLogManager

import kotlinx.coroutines.delay

/**
 * 等待20秒后上报广告拉取超时，并重新请求广告
 */
private suspend fun GlobalWHDialogManager.startTimeCount(adInfo: AdInfoBean) {
    delay(20_000)
    MotorLogManager.track(
        "S_00000000000082",
        Pair.create("apptype", "3016"),
        Pair.create("msg", "万汇广告拉取超时"),
        Pair.create("position", adInfo.position.toString()),
        Pair.create("ad_id", adInfo.id),
        Pair.create("source", obtainAdName(interstitialAd)),
        Pair.create("ext_advert_id", adInfo.extAdvertId ?: "")
    )
    // Incrementing before the call gives the new request a fresh key, e.g. 4 becomes 5.
    requestUniqueKey++
    delayRequestAd(requestUniqueKey)
}
