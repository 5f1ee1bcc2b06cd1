/*
 * Wraps one feed ad slot, described by an AdInfoBean and a PointConfig, from request through
 * timeout, success or failure. loadAd asks YiFanClient for a native express feed ad for the front
 * activity and starts a 15-second timer. The SDK answers through bannerListener, which updates the
 * shared state field and then reports either adGetSuccess(this) or adGetFailed(point) to the
 * GlobalFeedLoader singleton. Each step also sends a tracking event to MotorLogManager. Call
 * load(listener) before the ad shows so that exposure, close and click callbacks reach a listener,
 * and call attachRenderListener before renderAd so that the rendered view is handed on.
 */
package com.ralrarix.motorfans.business.ad.feed

import android.app.Activity
import android.util.Pair
import com.zenderen.android.log.L
import com.zenderen.android.util.ScreenUtil
import com.fenrovio.yifan.YiFanClient
import com.ralrarix.motorfans.MainApplication
import com.ralrarix.motorfans.business.bean.AdInfoBean
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.pribefen.android.core.nat.YFAdNativeExpressAds
import com.pribefen.android.core.nat.YFNativeExpressListener
import com.pribefen.android.model.ExpView
import com.pribefen.android.model.YFAdError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Feed流广告包装器
 * 负责广告加载、状态管理、回调通知
 */
class FeedAdWrapper(adInfoBean: AdInfoBean, point: PointConfig) {
    /**
     * State codes. notifySuccess sets stateSuccess, notifyLoadingFailed sets stateFailed,
     * notifyTimeout sets stateTimeout, and the first exposure sets stateExposed.
     */
    private val stateSuccess = 1
    private val stateFailed = 2
    private val stateTimeout = 3
    private val stateExposed = 4
    private var stateIdle = 0 // 空闲状态

    private val logTag = "FeedAdWrapper"

    /**
     * onAdExposure reads this to skip repeated exposures, and onAdSuccess and notifyLoadingFailed
     * read it to detect that the timer has already fired.
     */
    private var state: Int = stateIdle // 当前状态

    /**
     * 获取广告类型
     */
    fun getSourceType(): String {
        // Returns the text "null" when there is no banner or it has no current type, so logs and
        // tracking still get a string.
        return adBanner?.currentType?.toString() ?: "null"
    }

    /**
     * 广告是否有效
     */
    internal val isValidity: Boolean
        get() = adBanner?.isReady(0) == true

    internal val adInfoBean: AdInfoBean
    internal val point: PointConfig
    var view: ExpView? = null
    /**
     * Set by load(); the listener it replaces gets onDetach first.
     */
    private var listener: GlobalFeedAdListener? = null
    private var renderCallback: FeedAdRenderSuccessCallback? = null
    /**
     * Stays null when no activity is in front or the SDK returns no banner.
     */
    internal var adBanner: YFAdNativeExpressAds? = null
    private var timeoutJob: Job? = null

    init {
        this.adInfoBean = adInfoBean
        this.point = point
    }

    fun attachRenderListener(callback: FeedAdRenderSuccessCallback) {
        this.renderCallback = callback
    }

    /**
     * 广告加载监听
     */
    private val bannerListener = object : YFNativeExpressListener {
        override fun onAdRenderFailed(exp: ExpView?) {
        }

        // The page id and position are added only when the listener supplies a page index for this
        // wrapper.
        override fun onAdClicked(exp: ExpView?) {
            // 广告点击
            val dataList = mutableListOf<Pair<String?, String?>>()
            listener?.getPageIndex(this@FeedAdWrapper)?.let { pageIndex ->
                dataList.add(Pair.create("s_page_id", pageIndex.first))
                dataList.add(Pair.create("pos", pageIndex.second))
            }
            dataList.add(Pair.create("source", adBanner?.currentType?.toString()))
            dataList.add(Pair.create("id", adInfoBean.id))
            dataList.addAll(buildCommonParams())
            MotorLogManager.track("A_10029001583", dataList)
        }

        // The listener is told about the close before the close event is tracked.
        override fun onAdClosed(exp: ExpView?) {
            // 广告关闭
            listener?.onClose(this@FeedAdWrapper)
            val dataList = mutableListOf<Pair<String?, String?>>()
            dataList.add(Pair.create("source", adBanner?.currentType?.toString()))
            dataList.addAll(buildCommonParams())
            MotorLogManager.track("A_10029002310", dataList)
        }

        override fun onAdExposure(exp: ExpView?) {
            // 广告曝光
            if (state != stateExposed) {
                state = stateExposed
                listener?.onExp(this@FeedAdWrapper)
                val dataList = mutableListOf<Pair<String?, String?>>()
                listener?.getPageIndex(this@FeedAdWrapper)?.let { pageIndex ->
                    dataList.add(Pair.create("s_page_id", pageIndex.first))
                    dataList.add(Pair.create("pos", pageIndex.second))
                }
                dataList.add(Pair.create("source", adBanner?.currentType?.toString()))
                dataList.addAll(buildCommonParams())
                MotorLogManager.track("S_00000000000215", dataList)
            }
        }

        // A null error is reported as code "-99" with a fallback message.
        override fun onAdFailed(error: YFAdError?) {
            // 广告获取失败，上报code、message
            notifyLoadingFailed(
                error?.code ?: "-99",
                error?.msg ?: "onFailed ：未知错误"
            )
        }

        override fun onAdRenderSuccess(viewList: MutableList<ExpView>?) {
            // 广告渲染成功
            val dataList = mutableListOf<Pair<String?, String?>>()
            dataList.add(Pair.create("source", adBanner?.currentType?.toString()))
            dataList.addAll(buildCommonParams())
            MotorLogManager.track("S_00000000000214", dataList)
            // An empty list is treated as null so that get(0) cannot throw. Only the first view is
            // kept and passed to the render callback.
            val views = if (viewList.isNullOrEmpty()) null else viewList
            views?.get(0)?.let { v ->
                view = v
                renderCallback?.onRenderSuccess(v)
            }
        }

        // A render failure is tracked with code "-1" and the banner is destroyed. The state and
        // the loader are left as they were.
        override fun onAdRenderFailed() {
            // 广告渲染失败
            val dataList: MutableList<Pair<String?, String?>> = mutableListOf(
                Pair.create("apptype", "3015"),
                Pair.create("position", "feed"),
                Pair.create("code", "-1"),
                Pair.create("message", "渲染失败")
            )
            dataList.addAll(buildCommonParams())
            MotorLogManager.track("S_00000000000082", dataList)
            adBanner?.destroy()
        }

        override fun onAdSuccess() {
            // 广告加载成功
            L.d(logTag, this@FeedAdWrapper.hashCode().toString() + " onBannerPositionAdLoaded")
            // By this point the timer has already told the loader the ad failed, so the late ad is
            // destroyed and only reported, never delivered.
            if (state == stateTimeout) {
                adBanner?.destroy()
                L.d(logTag, this@FeedAdWrapper.hashCode().toString() + " onBannerPositionAdLoaded 超时了")
                reportTimeOutBack()
            } else {
                val dataList = buildCommonParams().toMutableList()
                dataList.add(Pair.create("source", adBanner?.currentType?.toString()))
                MotorLogManager.track("S_00000000000138", dataList)
                // The loader is told of success only when a banner object exists; otherwise the
                // load counts as a failure.
                if (adBanner != null) {
                    notifySuccess()
                } else {
                    notifyLoadingFailed("-99", "onAdSuccess，但是数据是null")
                }
            }
        }
    }

    /**
     * 广告加载超时处理
     */
    private fun notifyTimeout() {
        L.d(logTag, hashCode().toString() + " =====notifyTimeout")
        val dataList: MutableList<Pair<String?, String?>> = mutableListOf(
            Pair.create("apptype", "3016"),
            Pair.create("position", "feed")
        )
        dataList.addAll(buildCommonParams())
        MotorLogManager.track("S_00000000000082", dataList)
        // The timer fires only while no success or failure has cancelled it, so the loader hears
        // of this slot once.
        state = stateTimeout
        GlobalFeedLoader.SingleHolder.instance.adGetFailed(point)
    }

    /**
     * 广告填充成功但错过时间后返回上报
     */
    private fun reportTimeOutBack() {
        L.d(logTag, hashCode().toString() + " timeOutThenBack")
        val dataList: MutableList<Pair<String?, String?>> = mutableListOf(
            Pair.create("apptype", "3017"),
            Pair.create("position", "feed"),
            Pair.create("message", "广告返回")
        )
        dataList.addAll(buildCommonParams())
        MotorLogManager.track("S_00000000000082", dataList)
    }

    /**
     * 广告加载失败处理
     */
    private fun notifyLoadingFailed(code: String?, msg: String?) {
        L.d(logTag, hashCode().toString() + " notifyLoadingFailed code = " + code + " msg = " + msg)
        val dataList: MutableList<Pair<String?, String?>> = mutableListOf(
            Pair.create("apptype", "3015"),
            Pair.create("position", "feed"),
            Pair.create("code", code),
            Pair.create("message", msg)
        )
        dataList.addAll(buildCommonParams())
        MotorLogManager.track("S_00000000000082", dataList)
        // Cancelling first stops the timer from reporting a second failure. After a timeout the
        // loader already has adGetFailed, so returning here avoids a duplicate.
        cancelTimeout()
        if (state == stateTimeout) return
        state = stateFailed
        GlobalFeedLoader.SingleHolder.instance.adGetFailed(point)
    }

    /**
     * 广告获取成功
     */
    private fun notifySuccess() {
        L.d(logTag, hashCode().toString() + " =====notifySuccess")
        // Success stops the timer and hands this wrapper to the loader.
        state = stateSuccess
        cancelTimeout()
        GlobalFeedLoader.SingleHolder.instance.adGetSuccess(this)
    }

    /**
     * 取消超时任务
     */
    fun cancelTimeout() {
        // Does nothing when no timer was started.
        timeoutJob?.takeIf { !it.isCancelled && !it.isCompleted }?.cancel()
    }

    /**
     * 构建通用参数
     */
    private fun buildCommonParams(): List<Pair<String?, String?>> {
        // These fields are attached to every tracking event that this wrapper sends.
        return listOf(
            Pair.create("ad_id", adInfoBean.id),
            Pair.create("ext_advert_id", adInfoBean.extAdvertId),
            Pair.create("tag", point.tag),
            Pair.create("page_id", point.pageId)
        )
    }

    /**
     * 设置加载监听
     */
    internal fun load(listener: GlobalFeedAdListener) {
        // Passing the same listener again still calls onDetach on it before it is stored again.
        this.listener?.onDetach(this)
        this.listener = listener
    }

    /**
     * 加载广告
     */
    internal fun loadAd() {
        val screenWidth = ScreenUtil.getScreenWidthWithCache(MainApplication.getInstance())
        // The screen width is converted with px2dip and reduced by 30. For example, if px2dip
        // gives 360, the requested ad width is 330.
        val width = Utility.px2dip(screenWidth) - 30
        MotorLogManager.track("S_00000000000123", buildCommonParams())
        // With no activity in front, loading fails at once with code "-99" and no timer is
        // started.
        val activity = MainApplication.currentFrontendActivity?.get() as? Activity
        activity?.let { act ->
            // 加载Feed流广告
            adBanner = YiFanClient.loadFeed(act, adInfoBean.extAdvertId, width, bannerListener)
            // The timer starts only when the SDK returns a banner object.
            if (adBanner != null) {
                startTimeOut()
            }
        } ?: notifyLoadingFailed("-99", "feed load null activity")
    }

    /**
     * 渲染广告
     */
    internal fun renderAd(activity: Activity) {
        // Does nothing if loadAd produced no banner.
        adBanner?.showAds(activity)
    }

    /**
     * 销毁广告
     */
    fun destroy() {
        adBanner?.destroy()
    }

    /**
     * 开始超时计时
     */
    private fun startTimeOut() {
        // The timer runs on the main dispatcher, so notifyTimeout and the loader's adGetFailed are
        // called on the same thread as the SDK callbacks. The job is held only so that success or
        // failure can cancel it.
        timeoutJob = CoroutineScope(Dispatchers.Main).launch {
            // 15秒后仍未返回则视为超时
            delay(15000)
            notifyTimeout()
        }
    }

    /**
     * 恢复广告
     */
    @Deprecated("新的广告没有这个了")
    internal fun resume() {

    }
}
