/*
 * Keeps at most one prefetched feed ad and refills it in the background. fetchAd opens a request
 * cycle guarded by the requesting flag. requestCheck tests the persisted daily count, and
 * requestAd fetches the config and blocks on the ad flow inside an IO coroutine. Each failure goes
 * through nextRequest, which waits and then retries until the per-cycle or daily limit is reached.
 * adGetSuccess stores the ad and ends the cycle through requestOver, adGetFailed keeps it going,
 * and getAd drops a cached ad that is no longer valid.
 */
package com.ralrarix.motorfans.business.ad.feed

import android.util.Pair
import com.zenderen.android.log.L
import com.zenderen.android.util.TimeUtil
import com.ralrarix.motorfans.business.ad.AdClient
import com.ralrarix.motorfans.business.ad.AdListPresenter
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.global.IConfigsHolder
import com.ralrarix.motorfans.modules.log.MotorLogManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.litepal.LitePal

class GlobalFeedLoader private constructor() {

    /**
     * Loaded from LitePal on first use: the first stored TodayRecord is reused, otherwise a new
     * one is created, and saveOrUpdate persists it later.
     */
    private val localConfig by lazy {
        LitePal.findAll(TodayRecord::class.java)?.takeIf { it.isNotEmpty() }?.get(0)
                ?: TodayRecord()
    }

    private val tag = "GlobalFeedLoader"

    /**
     * True from fetchAd until requestOver clears it, so cycles cannot overlap.
     */
    private var requesting = false
    /**
     * Attempts in the current cycle, reset by requestOver and compared with retryCount in
     * nextRequest.
     */
    private var requestCount = 0   //请求次数

    private var currentPoint: PointConfig? = null

    private var cachedAd: FeedAdWrapper? = null

    object SingleHolder {
        private val loader = GlobalFeedLoader()

        val instance: GlobalFeedLoader get() = loader
    }

    internal fun getAd(): FeedAdWrapper? {
        // An ad whose isValidity is false is discarded, so callers get null instead of a stale ad.
        if (cachedAd == null || !cachedAd!!.isValidity) cachedAd = null
        return cachedAd
    }

    internal fun fetchAd(point: PointConfig) {
        // Returns early while a cycle is running or an ad is already held, so at most one ad is
        // cached.
        if (requesting || cachedAd != null) {
            L.d(tag, "cache point = $point wrapper = ${cachedAd?.hashCode() ?: 0}")
            return
        }

        requesting = true
        //首个广告先进行请求检查
        requestCheck(point)

    }

    /**
     * 广告被使用后清空缓存并拉取下一个
     */
    internal fun adUsed(wrapper: FeedAdWrapper, point: PointConfig) {
        // Only the wrapper that is currently cached triggers a refill; any other wrapper is
        // ignored.
        if (wrapper == cachedAd) {
            cachedAd = null
            fetchAd(point)
        }
    }

    internal fun errorAd() {
        cachedAd = null
    }

    /**
     * 广告加载完成之后调用
     */
    internal fun adGetSuccess(adWrapper: FeedAdWrapper) {
        this.cachedAd = adWrapper
        requestOver()
    }

    /**
     * 广告加载失败之后调用,继续拉取
     */
    internal fun adGetFailed(point: PointConfig) {
        nextRequest(point)
    }

    fun requestCheck(point: PointConfig) {
        this.currentPoint = point
        CoroutineScope(Dispatchers.IO).launch {
            if (canRequestToday()) {
                L.d(tag, "$point =====requestCheck 总数未达到")
                requestAd(point)
            } else {
                L.d(tag, "$point =====requestCheck 总数超限")
                trackFailure("全天拉取次数限制(${IConfigsHolder.sConfigs.conf.adFlowConfig.totalCount()}次)")
                requestOver()
            }
        }
    }

    /**
     * requestCount resets at once, but requesting is cleared later on the main thread, so fetchAd
     * may briefly still see a running cycle.
     */
    private fun requestOver() {
        requestCount = 0
        MainScope().launch {
            L.d(tag, "=====requestOver")
            requesting = false
        }
    }

    private fun requestAd(point: PointConfig) {
        if (AdClient.instance.isSkipThirdAd()) {
            trackFailure(when {
                IUserInfoHolder.userInfo.isExemptAdvert -> {
                    "特殊身份免广告"
                }
                else -> {
                    "点击免广告"
                }
            })
            requestOver()
            return
        }

        // Only the first entry of the returned config list is used.
        val adConfig = AdClient.instance.getCurrentAdList("254")?.firstOrNull()

        // Both counters go up before the outcome is known, so failed attempts count toward both
        // limits.
        requestCount++
        localConfig.count++
        localConfig.saveOrUpdate()

        if (adConfig == null) {
            trackFailure("没有拉到配置")
            nextRequest(point)
        } else {
            val flowable = AdListPresenter.getSingleAdFlow("254", adConfig)
            if (flowable == null) {
                trackFailure("没有拉到配置2")
                nextRequest(point)
            } else {
                //由于这里处于后台线程，用阻塞的方法直接返回结果
                val result = runCatching { flowable.blockingSingle().value }.getOrNull()
                        ?.takeIf { it.isNotEmpty() }?.get(0)
                        ?.takeIf { it.isYFAdInfo() }
                // result is null if the flow throws, returns an empty list, or its first item
                // fails isYFAdInfo.
                if (result != null) {
                    // The cycle stays open here; it ends only when adGetSuccess or adGetFailed is
                    // called.
                    FeedAdWrapper(result, point).loadAd()
                } else {
                    trackFailure("接口请求失败")
                    nextRequest(point)
                }
            }
        }
    }

    private fun nextRequest(point: PointConfig) {
        this.currentPoint = point
        CoroutineScope(Dispatchers.IO).launch {

            val configs = IConfigsHolder.sConfigs.conf.adFlowConfig

            L.d(tag, "$point nextRequest requestCount = $requestCount config = ${configs.retryCount()} localConfig = ${localConfig.count} config=${configs.totalCount()}")
            // Example: with retryCount 3, the third failed requestAd leaves requestCount at 3, so
            // the cycle stops with the per-cycle message.
            if (requestCount >= configs.retryCount() || localConfig.count >= configs.totalCount()) {
                if (requestCount >= configs.retryCount()) {
                    trackFailure("单次拉取次数限制(${configs.retryCount()}次)")
                } else {
                    trackFailure("全天拉取次数限制(${configs.totalCount()}次)")
                }

                L.d(tag, "$point nextRequest ======  超限啦")
                requestOver()
            } else {
                // After waiting retrySpaceTime, control goes back through requestCheck, so the
                // daily limit is checked again before the next attempt.
                val delay = configs.retrySpaceTime()
                //间隔一段时间后再进行下次拉取
                delay(delay)
                L.d(tag, "$point nextRequest ======  delay = $delay")
                requestCheck(point)
            }
        }
    }

    /**
     * 检查总拉取次数，跨天时重置记录
     * @return true可以拉取，false超出了总数
     */
    private fun canRequestToday(): Boolean {
        val configs = IConfigsHolder.sConfigs.conf.adFlowConfig
        // If the stored time is not from today, the count resets and the time restarts, so the
        // total limit applies per day.
        val today = TimeUtil.isSameDay(System.currentTimeMillis(), localConfig.time)
        if (!today) {
            localConfig.count = 0
            localConfig.time = System.currentTimeMillis()
            localConfig.saveOrUpdate()
        }
        return localConfig.count < configs.totalCount()
    }

    /**
     * Records the failure reason with the page id of the most recent point.
     */
    private fun trackFailure(msg: String) {
        MotorLogManager.track(
                "S_00000000000142",
                Pair.create("msg", msg), Pair.create("ad_type", "2"),
                Pair.create("page_id", currentPoint?.pageId ?: "")
        )
    }

}
