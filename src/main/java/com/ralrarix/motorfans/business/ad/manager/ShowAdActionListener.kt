/*
 * Handles an ad view's click, close and show actions against a shared GlobalWHDialogManager. Click
 * opens the ad through AdClient and tracks it; click and close both clear isAdShowing and
 * lastAdInfo, which releases the global slot. Show only logs and tracks an exposure built from
 * pendingAdInfo, pendingColdLaunch, isCacheAd and pageId, and leaves manager state unchanged.
 */
package com.ralrarix.motorfans.business.ad.manager

import android.app.Activity
import android.util.Pair
import com.zenderen.android.log.L
import com.ralrarix.motorfans.AdTrack
import com.ralrarix.motorfans.MainApplication
import com.ralrarix.motorfans.business.ad.AdClient
import com.ralrarix.motorfans.business.ad.vh.OnActionListener
import osp.leobert.android.tracker.pager.PagerChainTracker

internal class ShowAdActionListener(
    private val manager: GlobalWHDialogManager,
    private val activity: Activity,
) : OnActionListener {
    override fun onActionClick() {
        // lastAdInfo is read for the jump and the click tracking before it is cleared below; if it
        // is null, the tracked source is an empty string.
        AdClient.adJump(activity, manager.lastAdInfo)

        //点击
        val adName = manager.lastAdInfo?.adName
        AdTrack.trackAdInfoClick(
            manager.lastAdInfo, listOf(
                Pair.create("ad_refresh_count", ""),
                Pair.create("source", adName ?: ""),
                Pair.create("page_id", PagerChainTracker.currentPagerPoint()),
            )
        )
        manager.isAdShowing=false
        manager.lastAdInfo = null
    }

    override fun onActionClosed() {
        //需要在这里解锁，解除全局占用
        manager.isAdShowing = false
        manager.lastAdInfo = null
    }

    override fun onActionShow() {
        // The label depends only on whether pendingColdLaunch is true and whether the app is in a
        // cold launch now; a null or false pendingColdLaunch always gives the last label.
        val reason = if (manager.pendingColdLaunch == true && MainApplication.isColdLaunch) {
            "冷启动拉取在冷启动曝广告"
        } else if (manager.pendingColdLaunch == true && !MainApplication.isColdLaunch) {
            "冷启动拉取在热启动曝广告"
        } else {
            "热启动拉取在热启动曝广告"
        }

        L.d(
            manager.logTag,
            "selfAdBeanIsCold:${manager.pendingColdLaunch}; MainApplication.isColdLaunch:${MainApplication.isColdLaunch}"
        )
        L.d(manager.logTag, reason)
        val adName = manager.pendingAdInfo?.adName
        AdTrack.trackAdInfoExp(
            manager.pendingAdInfo,
            mutableListOf(
                Pair.create("ad_refresh_count", ""),
                Pair.create(
                    "reason",
                    reason
                ),
                Pair.create("source", adName ?: ""),
                Pair.create("tag", if (manager.isCacheAd) "1" else "0"),
                Pair.create("page_id", manager.pageId),
                Pair.create("s_page_id", PagerChainTracker.currentPagerPoint())
            )
        )
    }
}
