/*
 * Waits 20 seconds, then tracks a timeout event with the ad's position, id, external id and the
 * source name of the current interstitial. It then increments the manager's timerCount and passes
 * the new count to onTimerTick. Cancelling the coroutine during the delay skips both steps.
 */
package com.ralrarix.motorfans.business.ad.manager

import android.util.Pair
import com.ralrarix.motorfans.business.bean.AdInfoBean
import com.ralrarix.motorfans.modules.log.MotorLogManager
import kotlinx.coroutines.delay

/**
 * 延时后上报万汇广告拉取超时，并累计次数。
 */
internal suspend fun trackTimeoutAfterDelay(adInfoBean: AdInfoBean, manager: GlobalWHDialogManager) {
    delay(20000L)
    MotorLogManager.track(
        "S_00000000000082",
        Pair.create("apptype", "3016"),
        Pair.create("msg", "万汇广告拉取超时"),
        Pair.create("position", adInfoBean.position.toString()),
        Pair.create("ad_id", adInfoBean.id),
        Pair.create("source", manager.getSourceName(manager.interstitialAds)),
        Pair.create("ext_advert_id", adInfoBean?.extAdvertId ?: "")
    )
    manager.timerCount++
    manager.onTimerTick(manager.timerCount)
}
