package com.ralrarix.motorfans.business.ad.manager

import android.util.Pair
import com.zenderen.android.log.L
import com.ralrarix.motorfans.AdTrack
import com.ralrarix.motorfans.MainApplication
import com.ralrarix.motorfans.business.bean.AdInfoBean
import com.ralrarix.motorfans.common.utils.KEY_AD_EACH_PERSON_PER_DAY
import com.ralrarix.motorfans.common.utils.LAST_APP_BACK_TIMESTAMP
import com.ralrarix.motorfans.common.utils.dataStoreEdit
import com.ralrarix.motorfans.common.utils.dataStoreGet
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import osp.leobert.android.tracker.pager.PagerChainTracker

/**
 * Every lifecycle type clears the current ad state (expose keeps the ad itself for click
 * tracking), then consumes the pending show callback at
 * most once.
 */
internal suspend fun GlobalWHDialogManager.handleADShowLifecycleEvent(
    @AdLifeCycleType lType: Int, info: AdInfoBean,
) {
    when (lType) {
        exposeType -> {
            isAdShowing = true
        }
        closeType -> {
            isAdShowing = false
            dataStoreEdit(
                MainApplication.getInstance(),
                LAST_APP_BACK_TIMESTAMP, System.currentTimeMillis()
            )
            L.d(logTag, ">> onAdClosed")
        }
        clickType -> {
            //点击事件
            AdTrack.trackAdInfoClick(
                info,
                listOf(
                    Pair.create("ad_refresh_count", ""),
                    Pair.create("source", obtainAdName(interstitialAd)),
                    Pair.create("page_id", PagerChainTracker.currentPagerPoint())
                )
            )
            dataStoreEdit(
                MainApplication.getInstance(),
                LAST_APP_BACK_TIMESTAMP, System.currentTimeMillis()
            )
            L.d(logTag, ">> onAdClicked")
        }
    }

    // Runs for expose, close and click alike, so each event ends this ad's session; the ad itself
    // is kept past expose so a later click can still report its name.
    if (lType != exposeType) {
        interstitialAd = null
    }
    currentAdInfo = null
    coldLaunch = null
    isAppInFront = false

    val canShowCallback = showCallbackRef

    // With no waiting caller the show is not counted toward the daily limit.
    if (null == canShowCallback) {
        showCallbackRef = null
        return
    }

    L.d(logTag, "processShowADSuccessAction:canShowCallback")

    if (!isAdShown) {
        isAdShown = true
    }

    // Data store access runs on IO; the daily count grows by one per consumed callback, e.g. 2
    // becomes 3.
    withContext(Dispatchers.IO) {
        val tempCT = dataStoreGet(MainApplication.getInstance(), KEY_AD_EACH_PERSON_PER_DAY, 0)

        L.d(logTag, "adShow 全局插屏每天已见次数更新为：" + (tempCT + 1))
        dataStoreEdit(
            MainApplication.getInstance(),
            KEY_AD_EACH_PERSON_PER_DAY, tempCT + 1
        )
    }

    // get() may return null, in which case the count still grows but nobody is notified.
    canShowCallback.get()?.invoke(true)

    // Cleared so a later event cannot notify or count again.
    showCallbackRef = null
}
