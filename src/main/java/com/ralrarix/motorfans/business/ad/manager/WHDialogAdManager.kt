/*
 * Serves interstitial dialog ads per external ad id and keeps loaded ads in a queue for each id.
 * getAd serves a cached ad first. Otherwise it registers the listener and, if no load is running,
 * starts one through YiFanClient.loadInteractionAd. The SDK callbacks queue the loaded ad and hand
 * the oldest one to the first listener with the same extAdvertId, or report the failure to it.
 * Either way that listener is removed, so a listener is answered at most once.
 */
package com.ralrarix.motorfans.business.ad.manager

import android.app.Activity
import android.util.Pair
import androidx.collection.ArrayMap
import com.zenderen.android.log.L
import com.fenrovio.yifan.YiFanClient
import com.ralrarix.motorfans.AdTrack
import com.ralrarix.motorfans.MainApplication
import com.ralrarix.motorfans.business.bean.AdInfoBean
import com.ralrarix.motorfans.common.utils.LAST_APP_BACK_TIMESTAMP
import com.ralrarix.motorfans.common.utils.dataStoreEdit
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.pribefen.android.core.inter.YFAdInterstitialAds
import com.pribefen.android.core.inter.YFInterstitialListener
import com.pribefen.android.model.YFAdError

/**
 * 弹窗广告管理
 *
 */
class WHDialogAdManager private constructor() {

    /**
     * Waiting callers, keyed by the requesting bean. Results are matched by extAdvertId, so when
     * several beans share an id, each result reaches only one of them.
     */
    private val listeners: ArrayMap<AdInfoBean, AdStateListener> = ArrayMap()

    /**
     * Loaded but unclaimed ads for each extAdvertId, served oldest first. loadAd creates the empty
     * list for an id.
     */
    private val adCache = ArrayMap<String, MutableList<YFAdInterstitialAds>?>()

    /**
     * Set by getAd and cleared by onAdSuccess or onLoadFailed. It is one flag for all ids, so
     * while any load runs, getAd for another id only registers its listener.
     */
    private var isLoading = false

    object SingleHolder {
        val mInstance = WHDialogAdManager()
    }

    interface AdStateListener {
        fun onAdGet(ads: YFAdInterstitialAds)
        fun loadError(msg: String)
    }

    private var interstitialAd:YFAdInterstitialAds? = null

    private fun loadAd(activity: Activity, bean: AdInfoBean) {
        if(!adCache.containsKey(bean.extAdvertId)){
            adCache[bean.extAdvertId]= mutableListOf()
        }
        MotorLogManager.track(
            "S_00000000000123",
            Pair.create("ad_id", bean.id),
            Pair.create("ext_advert_id", bean.extAdvertId),
            Pair.create("ad_refresh_count", "")
        )
        MotorLogManager.track(
            "S_00000000000159",
            Pair.create("ad_id", bean.id),
            Pair.create("ext_advert_id", bean.extAdvertId)
        )
        L.d("adTest","========= loadAd : $bean")
        interstitialAd =  YiFanClient.loadInteractionAd(activity, bean.extAdvertId, object : YFInterstitialListener {
            override fun onAdExposure() {
                AdTrack.trackAdInfoExp(bean, mutableListOf(
                    Pair.create("ad_refresh_count", ""),
                    Pair.create("source",getAdSourceName(interstitialAd))
                ))
            }

            override fun onAdClicked() {
                AdTrack.trackAdInfoClick(bean, listOf(
                    Pair.create("ad_refresh_count", ""),
                    Pair.create("source", getAdSourceName(interstitialAd))
                ))
                // A click and a close both store the current time under LAST_APP_BACK_TIMESTAMP.
                dataStoreEdit(MainApplication.getInstance(),
                    LAST_APP_BACK_TIMESTAMP,System.currentTimeMillis())
            }

            override fun onAdClosed() {
                dataStoreEdit(MainApplication.getInstance(),
                    LAST_APP_BACK_TIMESTAMP,System.currentTimeMillis())
            }

            override fun onAdFailed(ex: YFAdError?) {
                // A null error is reported with code -1 and a fallback message.
                onLoadFailed(ex?.code ?: "-1",ex?.msg?:"未知错误",bean)
            }

            override fun onAdRenderFailed() {
                onLoadFailed("-1","渲染失败",bean)
                // The listener hears of the failure first, and only then is the ad object
                // destroyed.
                interstitialAd?.destroy()
            }

            override fun onAdSuccess() {
                isLoading=false
                // The new ad joins the queue and dispatchLoadSuccess takes the oldest one out, so
                // with no matching listener the ad stays cached for the next getAd.
                interstitialAd?.let { adCache[bean.extAdvertId]?.add(it) }
                dispatchLoadSuccess(bean)
                MotorLogManager.track(
                    "S_00000000000138",
                    Pair.create("id", bean.id),
                    Pair.create("ext_advert_id", bean.extAdvertId),
                    Pair.create("ad_refresh_count", "")
                )
            }
        })

    }

    private fun dispatchLoadError(bean: AdInfoBean, msg: String) {
        if (listeners.isEmpty()) return
        // Only the first listener with the same extAdvertId is told, then removed; others for that
        // id stay registered.
        val key = listeners.keys.firstOrNull{bean.extAdvertId == it.extAdvertId}?:return
        listeners[key]?.loadError(msg)
        listeners.remove(key)
    }

    private fun dispatchLoadSuccess(bean: AdInfoBean){
        L.d("adTest","========= loadSuccess : $bean")
        if(listeners.isEmpty()) return
        val key = listeners.keys.firstOrNull { bean.extAdvertId == it.extAdvertId }?:return
        // If the queue is empty, nothing is sent and the listener stays registered.
        val ad = adCache[key.extAdvertId]?.takeIf { it.isNotEmpty() }?.removeAt(0)
         ad ?: return
        L.d("adTest","========= loadSuccess callback: $bean")
        listeners[key]?.onAdGet(ad)
        listeners.remove(key)
    }

    /**
     * 用缓存回调
     * @return 是否回调成功
     */
    private fun returnCachedAd(bean: AdInfoBean, listener: AdStateListener): Boolean {
        // Removing the ad from the queue means a cached ad is handed out only once. A false result
        // tells getAd to load.
        val ad = adCache[bean.extAdvertId]?.takeIf { it.isNotEmpty() }?.removeAt(0)
        return if (ad != null) {
            listener.onAdGet(ad)
            L.d("adTest","========= returnCache: $bean")
            return true
        } else false
    }

    private fun onLoadFailed(code: String, message: String, bean: AdInfoBean) {
        isLoading = false
        MotorLogManager.track(
            "S_00000000000082",
            Pair.create("apptype", "3015"),
            Pair.create("code", code),
            Pair.create("message", message),
            Pair.create("position", "cha_ping"),
            Pair.create("ad_id", bean.id),
            Pair.create("ext_advert_id", bean.extAdvertId)
        )
        dispatchLoadError(bean, message)
    }

    /**
     * Answers at once from the cache when it can. Otherwise it stores the listener, replacing any
     * earlier one for an equal bean, and starts a load only when none is running.
     */
    fun getAd(activity: Activity, bean: AdInfoBean, stateLister: AdStateListener) {
        if (!returnCachedAd(bean,stateLister)) {
            listeners[bean] = stateLister
            if (!isLoading) {
                isLoading = true
                loadAd(activity,bean)
            }
        }
    }

    /**
     * The SDK's currentType as text, or "-99" when there is no ad object.
     */
    private fun getAdSourceName(ads: YFAdInterstitialAds?) =
        ads?.let { "${it.currentType}" } ?: "-99"

    /**
     * After this, a later load result for the bean is no longer delivered; it stays in the cache
     * unless another bean with that id claims it.
     */
    fun remove(bean: AdInfoBean) {
        listeners.remove(bean)
    }

}
