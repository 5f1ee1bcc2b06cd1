/*
 * Decides whether the given activity shows a third-party interstitial or the app's own ad dialog,
 * and reports the result through canShow. A held interstitial is shown only when third-party ads
 * are not skipped, the ad is ready, the failure counter is at most 2 and the app is in front;
 * otherwise the state is recorded. With no interstitial, the pending own ad is shown, moved to
 * lastAdInfo and cleared.
 */
package com.ralrarix.motorfans.business.ad.manager

import android.app.Activity

import com.zenderen.android.log.L
import com.ralrarix.motorfans.business.ad.AdClient
import com.ralrarix.motorfans.business.ad.vh.AdDialog
import com.ralrarix.motorfans.modules.account.IUserInfoHolder

/**
 * 展示广告的实现部分
 */
fun GlobalWHDialogManager.showAd(activity: Activity, canShow: (Boolean) -> Unit) {
    // Returns without calling canShow, so the caller gets no answer for a destroyed activity.
    if (activity.isDestroyed) {
        recordState("页面被销毁")
        return
    }
    //已拿到三方广告，重置加载状态
    if (interstitialAd != null) {
        isLoading = false
        //免广告用户不展示三方广告
        if (AdClient.getInstance().isSkipThirdAd()) {
            val user = IUserInfoHolder.userInfo
            // Users not marked isExemptAdvert are recorded as having clicked to skip ads; canShow
            // is not called on this path.
            val desc = if (!user.isExemptAdvert) "点击免广告" else "特殊身份免广告"
            recordState(desc)
            L.d(logTag, "showAd $desc")
        } else {
            val spot = interstitialAd
            if (spot != null && !spot.isReady) {
                recordState("已失效")
                L.d(logTag, "showAd 已失效")
                canShow(false)
            } else {
                val ad = interstitialAd
                if (ad != null) {
                    //尝试次数超过上限，按展示失败处理
                    if (consecutiveShowFailCount > 2) { //已连续失败3次了
                        processOnAdShowFailure()
                    } else {
                        consecutiveShowFailCount++
                        if (!isAppInFront) { //不在前台时不展示，并清零尝试次数
                            L.d(
                                logTag,
                                "$consecutiveShowFailCount" + "次尝试show广告失败，去加载新的广告，失败的广告又突然show成功了，新的广告又要show 不给show！"
                            )
                            recordState("当次启动已展示插屏广告")
                            // Resetting lets a later foreground attempt start a fresh count of
                            // three.
                            consecutiveShowFailCount = 0
                        } else { //前台显示中，正常处理
                            trackEvent("调用sdk曝光方法", "S_00000000000219")
                            ad.showAds(activity)
                            L.d(
                                logTag,
                                "showAD ：调用三方sdk展示插屏 id=$ad tryShowADSum=$consecutiveShowFailCount"
                            )
                        }
                    }
                }
            }
        }
    } else {//没有三方广告时，展示自有广告弹窗
        if (pendingAdInfo != null) {
            adDialog = AdDialog(
                activity,
                pendingAdInfo,
                pendingAdInfo?.singleImage ?: "",
                ShowAdActionListener(this, activity)
            )
            adDialog?.show()
            if (!isAdShown) {
                isAdShown = true
            }
            isAdShowing = true
            lastAdInfo = pendingAdInfo
            pendingAdInfo = null
            pendingColdLaunch = null
            // Marking the app as not in front makes a later interstitial attempt record state
            // instead of showing until the flag is set again.
            isAppInFront = false
            canShow(true)
        } else {
            canShow(false)
        }
    }
}
