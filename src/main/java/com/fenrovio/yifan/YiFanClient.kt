/*
 * Wraps three ad loaders from the ad SDK behind one readiness check. Each method creates its
 * loader only when AdsInnerMgr reports successful initialization, starts loading the given ad id,
 * and returns the loader for the caller to keep. Otherwise it reports failure through the listener
 * and returns null.
 */
package com.fenrovio.yifan

import android.app.Activity
import android.content.Context
import com.pribefen.android.AdsInnerMgr
import com.pribefen.android.core.draw.YFAdDrawAds
import com.pribefen.android.core.draw.YFDrawListener
import com.pribefen.android.core.inter.YFAdInterstitialAds
import com.pribefen.android.core.inter.YFInterstitialListener
import com.pribefen.android.core.nat.YFAdNativeExpressAds
import com.pribefen.android.core.nat.YFNativeExpressListener
import com.pribefen.android.model.YFAdError

object YiFanClient {


    fun loadInteractionAd(activity: Activity, adId: String, listener: YFInterstitialListener): YFAdInterstitialAds? {
        if (AdsInnerMgr.getInstance().isInitSuc){
            var loader = YFAdInterstitialAds(activity, listener)
            loader?.loadOnly(adId)
            return loader
        }else{
            // The failure is delivered synchronously with code "-99" before null is returned, so
            // the listener's onAdFailed runs inside this call.
            listener.onAdFailed(YFAdError("-99","尚未初始化"))
        }
        return null
    }

    fun loadFeed(activity: Activity, adId: String, adWidth:Int, listener: YFNativeExpressListener): YFAdNativeExpressAds? {
        if (AdsInnerMgr.getInstance().isInitSuc){
            var loader = YFAdNativeExpressAds(activity,listener);
            // A height of 0 is passed with the requested width, and one ad is requested per load.
            loader?.setViewAcceptedSize(adWidth,0)
            loader?.setAdsNumbers(1)
            loader?.loadOnly(adId)
            return loader
        }else{
            listener.onAdFailed(YFAdError("-99","初始化失败"))
        }
        return null
    }

    fun loadDrawAd(adId: String, context: Context, listener: YFDrawListener): YFAdDrawAds? {
        if (AdsInnerMgr.getInstance().isInitSuc){
            var loader = YFAdDrawAds(context,listener)
            loader?.loadOnly(adId)
            return loader
        }else{
            listener.onAdFailed(YFAdError("-99","尚未初始化"))
        }
        return null
    }
}
