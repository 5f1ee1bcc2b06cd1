/*
 * Shows a global ad on an activity. If the manager holds a third-party interstitial, it is shown
 * through the SDK after skip, readiness and retry checks. Otherwise the manager's pending ad is
 * wrapped in an AdDialog. The function reads and changes state kept on the manager: tryShowCount,
 * sdkShowEnabled, pendingAd, lastShownAd and the shown flags. The result is reported through
 * canShow only on the expired, dialog and no-pending paths.
 */
package com.ralrarix.motorfans.business.ad.manager

import android.app.Activity
import com.zenderen.android.log.L
import com.ralrarix.motorfans.business.ad.AdClient
import com.ralrarix.motorfans.business.ad.vh.AdDialog
import com.ralrarix.motorfans.business.bean.AdInfoBean
import com.ralrarix.motorfans.modules.account.IUserInfoHolder

/**
 * 展示全局广告：有三方插屏时调用 sdk 展示，否则展示待展示的弹窗广告。
 */
internal fun showAdOnScope(
    activity: Activity,
    manager: GlobalWHDialogManager,
    canShow: (Boolean) -> Unit
) {
        // A destroyed activity cannot host the dialog or SDK view, so this returns without calling
        // canShow.
        if (activity.isDestroyed) {
            manager.recordStatus("页面被销毁")
            return
        }

        if (manager.interstitialAds != null) {
            manager.isWaitingAd = false
            // The skip path also returns without calling canShow, and the status text depends on
            // whether the user is exempt.
            if (AdClient.instance.isSkipThirdAd) {
                val userInfo = IUserInfoHolder.userInfo
                val msg = if (userInfo.isExemptAdvert) "特殊身份免广告" else "点击免广告"
                manager.recordStatus(msg)
                L.d(manager.tag, "showAd $msg")
                return
            }
            //需要判断插屏数据是否已失效
            if (manager.interstitialAds?.isReady == false) {
                manager.recordStatus("已失效")
                L.d(manager.tag, "showAd 已失效")
                canShow(false)
                return
            }

            manager.interstitialAds?.let {
                // With counts 0, 1 and 2 the show goes ahead, so the fourth call, at count 3,
                // hands off to onTooManyTries.
                if (manager.tryShowCount > 2) {//当前已尝试了3次，就放弃，不再show了
                    manager.onTooManyTries()
                    return
                }
                manager.tryShowCount++
                if (!manager.sdkShowEnabled) {// 这里保证如果换了新的广告之后老的广告怎么刷新也不给show了
                    L.d(
                        manager.tag,
                        "${manager.tryShowCount}次尝试show广告失败，去加载新的广告，失败的广告又突然show成功了，新的广告又要show 不给show！"
                    )
                    manager.recordStatus("当次启动已展示插屏广告")
                    // 重置尝试次数，避免新老广告尝试的次数相加达到3次就直接结束展示
                    manager.tryShowCount = 0
                    return
                }
                manager.trackExposure("调用sdk曝光方法", "S_00000000000219")
                it.showAds(activity)
                L.d(
                    manager.tag,
                    "showAD ：调用三方sdk展示插屏 id=$it tryShowADSum=${manager.tryShowCount}"
                )
            }
        } else {
            val status: Boolean
            // An image missing from the pending ad falls back to an empty string.
            if (manager.pendingAd != null) {
                val bean: AdInfoBean? = manager.pendingAd
                val img: String = manager.pendingAd?.singleImage ?: ""
                manager.adDialog = AdDialog(
                    activity,
                    bean,
                    img,
                    ShowAdActionListener(manager, activity)
                )
                manager.adDialog?.show()

                if (!manager.hasShownOnce) {
                    manager.hasShownOnce = true
                }
                manager.shownThisLaunch = true
                manager.lastShownAd = manager.pendingAd
                // Clearing pendingAd means a second call finds no pending ad and reports false
                // instead of showing the same dialog twice.
                manager.pendingAd = null
                manager.pendingDismissHandler = null
                status = true
            } else {
                status = false
            }
            if (status) {
                manager.sdkShowEnabled = false
            }
            canShow(status)
        }

}
