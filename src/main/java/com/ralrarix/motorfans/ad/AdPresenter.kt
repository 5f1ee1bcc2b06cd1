/*
 * Runs the splash-ad screen: it decides whether to show an ad and when to go on to the main page.
 * getAdDetailInfo skips ads on a new install. Otherwise it builds a fallback ad from a config read
 * from file, fills a location map, requests the splash ad list and passes the network result or
 * the fallback to handleAdInfo. handleAdInfo hands a third-party ad to the view, loads an in-house
 * ad through AdListPresenter, or navigates. The intentPending flag, the delayed goMain runnable
 * and currentAd are shared: startIntent clears the flag and cancels the runnable, and the tracking
 * methods report on whichever ad was stored last.
 */
package com.ralrarix.motorfans.ad

import android.os.Handler
import android.os.Looper
import android.util.Pair
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.log.L
import com.zenderen.android.mvp.BasePresenter
import com.google.gson.JsonElement
import com.ralrarix.motorfans.AdTrack
import com.ralrarix.motorfans.api.forum.ForumApi
import com.ralrarix.motorfans.business.ad.AdClient
import com.ralrarix.motorfans.business.ad.AdListPresenter
import com.ralrarix.motorfans.business.bean.AdInfoBean
import com.ralrarix.motorfans.business.bean.ClientPageVO
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.home.near.BusinessLocationManager
import com.ralrarix.motorfans.modules.home.near.NearLocationPO
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.util.LocationManager
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subscribers.DisposableSubscriber

class AdPresenter(view: Contract.View) : BasePresenter<Contract.View>(view), Contract.Presenter {
    private val TAG = "AdPresenter"
    /**
     * Delayed navigation is posted to the looper of the thread that builds the presenter, or to
     * the main looper if that thread has none.
     */
    private var handler = Handler(Looper.myLooper() ?: Looper.getMainLooper())
    /**
     * 判断是否执行跳转
     */
    private var intentPending = true
    /**
     * 延时跳转主页的任务
     */
    private var goMain: Runnable? = null

    /**
     * Set from the file config in getAdDetailInfo, then replaced in handleAdInfo and by the first
     * bean in loadHaLoAd; the tracking methods read whatever value is current.
     */
    private var currentAd: AdInfoBean? = null

    /**
     * Set from outside; while true, every onResume navigates to the main page at once.
     */
    var onResumeFromWebAdActivity: Boolean = false

    override fun getAdDetailInfo() {
        // 判断是否是新装
        if (SplashAdManager.INSTANCE.isNewInstall()) {
            // A new install goes straight to the main page, with no config read and no network
            // request.
            startIntent()
            return
        }

        // Only position "1" is used. Its first ClientPageVO becomes the fallback ad when that VO's
        // entity list is non-empty; otherwise the fallback is null. A null or empty map also leads
        // to a request with a null fallback.
        val adMap = AdClient.getAdConfigListFromFile("2")
        adMap?.takeIf { it.isNotEmpty() }?.run {
            // The flag stays false until showNormalAd sets it, so a delayed runnable that fires
            // before then does nothing.
            intentPending = false
            // The fallback is stored as currentAd right away and is used if the request fails or
            // returns no ad.
            requestSplashAd(get("1")?.takeIf { it.isNotEmpty() }?.get(0)?.takeIf { it.entityList != null }?.run {
                if (entityList.isNotEmpty()) {
                    toAdInfo(this).apply {
                        currentAd = this
                    }
                } else null
            })

        } ?: requestSplashAd(null)

    }

    override fun onResume() {
        super.onResume()
        L.d(TAG, "============= onResume start")
        // 仅 web 广告能调起是否跳转操作
        if (onResumeFromWebAdActivity) startIntent()
        L.d(TAG, "============= onResume end")
    }

    /**
     * Each call replaces goMain and posts it for DELAY_TIME (5000 ms). The runnable checks
     * intentPending only when it runs, so clearing the flag earlier turns it into a no-op.
     */
    override fun startDelayIntent() {
        goMain = Runnable {
            if (intentPending) {
                startIntent()
            }
        }
        handler.postDelayed(goMain!!, DELAY_TIME)
    }

    /**
     * Clearing the flag and removing the runnable before navigating stops the timer from
     * navigating a second time.
     */
    override fun startIntent() {
        L.d(TAG, "============= startIntent start")
        intentPending = false
        cancelDelayIntent()
        view?.navigate2MainPage()
    }

    /**
     * 取消跳转
     */
    fun cancelDelayIntent() {
        intentPending = false
        goMain?.run {
            handler.removeCallbacks(this)
        }
    }

    /**
     * 三方广告完成下载
     */
    fun trackDownloadSuccess() {
        // Each value falls back to an empty string when there is no current ad.
        MotorLogManager.track("S_00000000000138", Pair.create("id", currentAd?.id ?: ""),
                Pair.create("ext_advert_id", currentAd?.extAdvertId ?: ""))
    }

    /**
     * 三方广告点击
     */
    fun trackThirdAdClick() {
        // Does nothing when there is no current ad.
        currentAd?.run {
            AdTrack.trackAdInfoClick(this)
        }
    }

    /**
     * 广告曝光
     */
    fun trackExp() {
        // Passes currentAd as it is, possibly null.
        AdTrack.trackAdInfoExp(currentAd)
    }

    /**
     * 获取广告
     */
    private fun requestSplashAd(adInfo: AdInfoBean?) {
        // 从数据库读取位置信息
        BusinessLocationManager.SingleHolder.getInstance().getCarportFromDB { po: NearLocationPO? ->
            val params = HashMap<String, String>()
            // 获取当前定位
            if (null == po) {
                // With no stored location, the cached fix is used only if haveCache is true;
                // otherwise the request goes out without city or province.
                LocationManager.getInstance()
                        .takeIf {
                            it.haveCache()
                        }?.locationCache?.run {
                            params["cityName"] = cityName
                            params["provinceName"] = province
                        }
            } else {
                // A stored location takes precedence over the live location cache.
                params["cityName"] = po.cityName
                params["provinceName"] = po.provinceName
            }

            // The same client page key "2" is used to read the response and to build each ad.
            params["clientPage"] = "2"
            fetchSplashAd(params, adInfo)
        }
    }

    /**
     * 获取开屏广告数据
     */
    private fun fetchSplashAd(params: Map<String, String>, adInfo: AdInfoBean?) {
        // Taken before the request so that success and failure both report the elapsed time.
        // useTime reads the clock again, so it can differ slightly from endTime minus startTime.
        val startTime = System.currentTimeMillis()
        ForumApi.Factory.getApi()
                .getSplashAdvertList(params)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribe(object : CommonRetrofitSubscriber<Map<String, Map<String, List<ClientPageVO>>>>() {
                    override fun needInterceptFailureMsg(code: Int): Boolean {
                        return true
                    }

                    override fun onSuccess(data: Map<String, Map<String, List<ClientPageVO>>>?, responseExt: JsonElement?) {
                        L.d(TAG, "==== getSplashAdFromNet onSuccess")
                        super.onSuccess(data, responseExt)
                        //流量_广告接口耗时 埋点
                        MotorLogManager.track("S_00000000000082", Pair.create("apptype", "3007"),
                                Pair.create("startTime", startTime.toString()),
                                Pair.create("endTime", System.currentTimeMillis().toString()),
                                Pair.create("useTime", (System.currentTimeMillis() - startTime).toString()))
                        // Each empty branch clears the stored splash config but still falls back
                        // to the ad built from the file config, so that ad can still be shown on
                        // this launch.
                        if (data == null) {
                            // 清空本地缓存
                            AdClient.instance.clearSplashConfig()
                            handleAdInfo(adInfo)
                            return
                        }

                        val clientPage = data["2"]
                        if (clientPage == null) {
                            // 清空本地缓存
                            AdClient.instance.clearSplashConfig()
                            handleAdInfo(adInfo)
                            return
                        }

                        // 当前显示=广告实时请求接口 展示次数
                        L.d(TAG, "==== 当前显示=广告实时请求接口,展示次数：")
                        // The path checked is page "2", then position "1", then the first VO's
                        // entity list. Only a non-empty result saves the whole response map.
                        val showTimesMap: List<ClientPageVO>? = clientPage["1"]
                        if (showTimesMap == null || showTimesMap.isNullOrEmpty() || showTimesMap[0].entityList == null || showTimesMap[0].entityList.isNullOrEmpty()) {
                            // 清空本地缓存
                            AdClient.instance.clearSplashConfig()
                            L.d(TAG, "展示次数：  ad is empty")
                            handleAdInfo(adInfo)
                        } else {
                            //储存数据到本地
                            AdClient.instance.setSplashConfig(data)
                            L.d(TAG, "展示次数：  has ad")
                            // The network ad replaces the file fallback.
                            handleAdInfo(toAdInfo(showTimesMap[0]))
                        }
                    }

                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        L.d(TAG, "==== getSplashAdFromNet onFailure : " + e?.msg)
                        //流量_广告接口耗时 埋点
                        MotorLogManager.track("S_00000000000082", Pair.create("apptype", "3007"),
                                Pair.create("startTime", startTime.toString()),
                                Pair.create("endTime", System.currentTimeMillis().toString()),
                                Pair.create("useTime", (System.currentTimeMillis() - startTime).toString()))
                        handleAdInfo(adInfo)
                    }
                })
    }

    /**
     * Only the first entity is read, so callers must ensure entityList is non-empty or the index
     * throws. clientPage is always "2".
     */
    private fun toAdInfo(showTimesMap: ClientPageVO): AdInfoBean {
        return AdInfoBean().apply {
            id = showTimesMap.entityList[0].entityId
            extAdvertId = showTimesMap.entityList[0].extAdvertId
            advertStyle = showTimesMap.advertStyle
            thirdPartyType = showTimesMap.thirdPartyType
            position = showTimesMap.position
            repeat = showTimesMap.repeat
            clientPage = "2"
            refreshCount = showTimesMap.refreshCount
        }
    }

    private fun handleAdInfo(ad: AdInfoBean?) {
        L.d(TAG, "==== handlerAdInfo : " + ad?.toString())
        // No ad: track DESC_6 and go to the main page.
        if (ad == null) {
            L.d(TAG, "==== handlerAdInfo : ad null")
            AdTrack.trackDesc = AdTrack.DESC_6
            AdTrack.handlerEvent("")
            startIntent()
        } else {
            // Stored before the branches so that later click, download and exposure tracking refer
            // to this ad.
            currentAd = ad
            // This path calls the view directly rather than startIntent, so intentPending and any
            // posted runnable are left as they are.
            if (ad.isThirdXS() && AdClient.instance.isSkipThirdAd()) {
                // 跳过三方广告则内部广告不免
                L.d("ad_dev", ">> AdPresenter: 免第三方广告，内部广告不免")
                AdTrack.trackDesc = AdTrack.DESC_7
                AdTrack.handlerEvent("")
                view?.navigate2MainPage()
                return
            }

            // Recorded for both third-party and in-house ads before they branch.
            MotorLogManager.track("S_00000000000123", Pair.create("ad_id", ad.id), Pair.create("ext_advert_id", ad.extAdvertId))
            if (ad.isThirdXS()) {
                val adId = ad.id
                val extId = ad.extAdvertId
                val type = ad.thirdPartyType
                // All three values are needed to request the third-party ad; if any is blank, the
                // app navigates instead.
                if (adId.isNullOrBlank() || extId.isNullOrBlank() || type.isNullOrBlank()) {
                    startIntent()
                } else {
                    AdTrack.adId = adId
                    view.notifyGetThirdAdInfo(adId, extId, type)
                }
            } else {
                // The in-house ad is not shown from ad itself; a fresh list is fetched from
                // AdListPresenter.
                loadHaLoAd()
            }
        }
    }

    /**
     * 展示自营广告
     */
    private fun showNormalAd(bean: AdInfoBean) {
        // 更新展示时间
        SplashAdManager.INSTANCE.updateAdShowTime()
        // After display the flag is set and the timer started, so the page moves on after 5000 ms
        // unless startIntent or cancelDelayIntent clears the flag first.
        view.displayNormalAd(bean)
        intentPending = true
        startDelayIntent()
    }

    private fun loadHaLoAd() {
        // A null flow navigates at once.
        val adList: Flowable<List<AdInfoBean>>? = AdListPresenter.getAdFlow("2", 1, null, null, null, null)

        if (adList != null) {
            L.d(TAG, "getHaLoAd == ")
            adList.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(object : DisposableSubscriber<List<AdInfoBean?>?>() {

                        override fun onNext(beans: List<AdInfoBean?>?) {
                            // An empty or null list navigates at once.
                            if (beans == null || beans.isEmpty()) {
                                startIntent()
                                return
                            }
                            // The first bean replaces currentAd even when it is null, and a null
                            // bean navigates.
                            currentAd = beans[0]
                            // 没有则直接跳转到下一个页面
                            val bean = currentAd ?: run {
                                goMain()
                                return
                            }
                            if (bean.isThirdXS()) {
                                // 三方广告逻辑
                                // 查看是否支持该三方广告类型，满足条件则加载
                                val showTypeValue = bean.thirdPartyType
                                L.d(TAG, "getHaLoAd ==  三方广告加载")
                                var result = false
                                // The type is supported when all its bits are in supportAdList.
                                // For example, type 4 with supportAdList 6 gives 4 and 6 = 4, so
                                // it is supported; type 1 gives 0, so it is not. A non-numeric
                                // type leaves result false, and the app navigates.
                                showTypeValue.toIntOrNull()?.apply {
                                    if (this and AdInfoBean.supportAdList == this) {
                                        result = true
                                        AdTrack.adId = bean.id
                                        view.notifyGetThirdAdInfo(bean.id, bean.extAdvertId, bean.thirdPartyType)
                                    }
                                }

                                // 不加载三方广告的情况
                                if (!result) {
                                    goMain()
                                    return
                                }

                            } else {
                                // 自营广告逻辑
                                L.d(TAG, "getHaLoAd ==  自营广告加载")
                                showNormalAd(bean)
                            }
                        }

                        /** 跳转主页面  */
                        private fun goMain() {
                            // startIntent clears the flag as well, so navigation happens only once
                            // here.
                            intentPending = false
                            startIntent()
                        }

                        // Any error in the ad flow falls through to the main page.
                        override fun onError(t: Throwable?) {
                            L.d(TAG, "getHaLoAd error：" + t?.message)
                            goMain()
                        }

                        // Completion does nothing; navigation happens only from onNext or onError.
                        override fun onComplete() {}
                    })?.let {
                        // Handed to addDisposable along with the presenter's other subscriptions.
                        addDisposable(it)
                    }
        } else {
            intentPending = false
            startIntent()
        }
    }

    companion object {
        /**
         * Five seconds, in milliseconds, before an in-house ad moves on to the main page.
         */
        const val DELAY_TIME: Long = 5 * 1000L
    }
}
