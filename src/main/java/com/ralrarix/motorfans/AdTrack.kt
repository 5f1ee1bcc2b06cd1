/*
 * Sends ad click and exposure events through MotorLogManager and forwards an ad's advertFetch
 * value to the app server via ForumApi.postAdExp. Exposure helpers check the bean's isHasShow flag
 * and mark the bean before reporting, so an already marked bean produces no second exposure.
 * Payloads put the bean's ctrContentList first and caller pairs after it. handlerEvent sends
 * whatever the shared trackDesc and adId fields hold, then clears them.
 */
package com.ralrarix.motorfans

import android.util.Pair
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.log.L
import com.zenderen.android.util.TimeUtil
import com.ralrarix.motorfans.ad.SplashAdManager
import com.ralrarix.motorfans.api.forum.ForumApi
import com.ralrarix.motorfans.business.ad.AdClient
import com.ralrarix.motorfans.business.bean.AdInfoBean
import com.ralrarix.motorfans.data.advertisement.AdExposureCtr
import com.ralrarix.motorfans.modules.log.MotorLogManager
import io.reactivex.subscribers.DisposableSubscriber
import java.util.ArrayList
import java.util.Date

/**
 * 二次封装AI埋点
 *
 */
class AdTrack {

    companion object {
        const val AD_TEMP_TRACK = "S_00000000000141"

        @JvmField
        val METHOD_NAME = "methodName"

        /**
         * Shared by every caller. handlerEvent sends this field and adId, then resets both to
         * empty, so a value set once appears in a single event.
         */
        var trackDesc = ""

        var adId = ""

        val DESC_1 = "\u51b7\u542f\u52a8\u66dd\u5e7f\u544a"

        /**
         * 热启动
         */
        val DESC_2 = "\u70ed\u542f\u52a8\u95f4\u9694\u65f6\u95f4\u6ee13min\u4e14\u5e7f\u544a\u95f4\u9694\u65f6\u95f4\u6ee110min\u66dd\u5e7f\u544a"
        val DESC_3 = "\u70ed\u542f\u52a8\u95f4\u9694\u65f6\u95f4<3min\u4e0d\u66dd\u5e7f\u544a"
        val DESC_4 = "\u5e7f\u544a\u95f4\u9694\u65f6\u95f4<10min\u4e0d\u66dd\u5e7f\u544a"
        val DESC_5 = "\u65b0\u7528\u6237\u4e0d\u66dd\u5e7f\u544a"
        val DESC_6 = "\u62c9\u6ee1\u4e0d\u66dd\u5e7f\u544a"
        val DESC_7 = "\u6fc0\u52b1\u89c6\u9891\u514d\u5e7f\u544a"

        /**
         * handlerEvent fills the five placeholders in order: last ad show time, current time, a
         * refresh count fixed at "1", the skip flag, and the launch-type marker.
         */
        private val  logFormat:String = "上次广告展示时间：%s,用户本地时间：%s,第%s刷,当天是否跳过广告：%s, %s启动"
        /**点击快投*/
        @JvmStatic
        fun trackAdInfoClick(adInfoBean: AdInfoBean?, extraParams: List<Pair<String, String>>? = null) {
            // Bean pairs come first, then the extras. With a null bean and null extras the event
            // is still sent, with an empty list.
            val pairs: MutableList<Pair<String, String>> = ArrayList()
            adInfoBean?.apply { pairs.addAll(ctrContentList) }
            extraParams?.apply { pairs.addAll(this) }

            MotorLogManager.track("A_10029001583", pairs)
        }
        /**点击快投*/
        @JvmStatic
        fun trackAdInfoClick(adInfoBean: AdInfoBean?, vararg  paramArray: Pair<String, String>) {
            val pairs: MutableList<Pair<String, String>> = ArrayList()
            adInfoBean?.apply { pairs.addAll(ctrContentList) }
            paramArray.apply { pairs.addAll(this) }
            MotorLogManager.track("A_10029001583", pairs)
        }
        /**
         * 组装广告曝光相关打点数据，并做好防重曝光
         * @param pairArray 需要用户额外补充的数据
         */
        fun createAdExpCtrExtra(adInfoBean: AdInfoBean?,
                                vararg pairArray: Pair<String, String>): AdExposureCtr? {
            // Returns null when the bean is already marked shown. A null bean skips marking and
            // reporting and yields an object with just the given pairs.
            val result: AdExposureCtr?
            if (adInfoBean != null && adInfoBean.isHasShow) {
                result = null
            } else {
                adInfoBean?.apply { adInfoBean.saveThisShow() }

                reportAdvertFetch(adInfoBean)
                val contentValues = adInfoBean?.ctrContentList ?: mutableListOf()

                contentValues.addAll(pairArray)

                result = AdExposureCtr(contentValues)
            }

            return result
        }

        fun createAdExpCtrExtra(advertFetch:String?,
                                pairList:List<Pair<String, String>>): AdExposureCtr {
            val result: AdExposureCtr

            // A null or blank value skips the server report; for example "  " becomes null. The
            // returned object is always built from a new mutable copy of pairList.
            var finalAdvertFetch  = advertFetch
            if (finalAdvertFetch.isNullOrBlank()) {
                finalAdvertFetch = null
            }

            if (finalAdvertFetch != null) {
                reportExpForAppServer(finalAdvertFetch)

            }
            result = AdExposureCtr(pairList.toMutableList())
            return result
        }

        fun createAdExpCtrAndSaveShow(adInfoBean: AdInfoBean): AdExposureCtr? {
            // Unlike createAdExpCtrExtra, the bean is required and no extra pairs are appended; a
            // bean already marked shown returns null.
            val result: AdExposureCtr?

            if(adInfoBean.isHasShow){
                result = null
            } else {
                adInfoBean.saveThisShow()
                reportAdvertFetch(adInfoBean)
                val contentValues = adInfoBean.ctrContentList

                result = AdExposureCtr(contentValues)
            }

            return result
        }

        /**
         * 如果有告诉AppServer广告信息
         */
        private fun reportAdvertFetch(adInfoBean: AdInfoBean?) {
            // Blank values count as absent, so only a non-blank advertFetch triggers
            // reportExpForAppServer.
            var advertFetch: String? = adInfoBean?.advertFetch
            if (advertFetch.isNullOrBlank()) {
                advertFetch = null
            }

            if (advertFetch != null) {
                reportExpForAppServer(advertFetch)
            }
        }

        fun reportExpForAppServer(adExposeFetch:String) {
            // adTrack to app server.
            val api = ForumApi.Factory.getApi()
            // The request is subscribed with empty callbacks, so neither the response nor an error
            // reaches the caller of this method.
            api.postAdExp(adExposeFetch)
                    .compose(RxSchedulers.applyFlowableIo())
                    .subscribeWith(object : DisposableSubscriber<Any?>() {
                        override fun onNext(t: Any?) {
                        }

                        override fun onError(t: Throwable?) {
                        }

                        override fun onComplete() {
                        }
                    })
        }

        /**直接曝光*/
         fun trackExposure(adInfoBean: AdInfoBean?, params: MutableList<Pair<String, String>>) {
            // Logs params as passed, without the bean's ctrContentList, and makes no isHasShow
            // check; callers such as trackAdInfoExp handle dedupe.
            MotorLogManager.track("A_10029001582", params)

            // adTrack to app server.
            reportAdvertFetch(adInfoBean)

        }

         fun handlerEvent( extAdvertId:String){
             // These placeholders stay in the message when formatting throws, because each try
             // block only logs the error.
             var originDate = "格式化异常"
             var didAdDate = "格式化异常"
             var isHasSkip = ""

            try {
                originDate = TimeUtil.formatDateStyle9(Date(SplashAdManager.INSTANCE.lastAdShowTime().toLong()))
            } catch (e: Exception) {
                L.e(e)
            }

             try {
                didAdDate = TimeUtil.formatDateStyle9(Date(System.currentTimeMillis()))
            } catch (e: Exception) {
                L.e(e)
            }
            isHasSkip = (AdClient.instance.isSkipThirdAd()).toString()

            val loginFlag = if (MainApplication.isColdLaunch) "冷" else "热"
            val msg = String.format(logFormat, originDate,didAdDate,"1",isHasSkip,loginFlag )



            MotorLogManager.track("S_00000000000130",
                Pair("id",adId),
                Pair("type", trackDesc),
                Pair("ext_advert_id", extAdvertId),
                Pair("msg", msg)
            )

            // Clearing after the send keeps a stale id or type from carrying into the next call.
            trackDesc = ""
            adId = ""
        }

         fun trackAdInfoExp(adInfoBean: AdInfoBean?, extraParams: MutableList<Pair<String, String>>? = null) {
            // Proceeds for a null bean or for one not yet marked shown; a repeat call with the
            // same bean returns without logging.
            if (adInfoBean == null || !adInfoBean.isHasShow) {
                // Sets isHasShow directly, where the createAdExpCtr helpers call saveThisShow.
                adInfoBean?.apply {
                    //有可能多次调用这个埋点， 所以干脆防止
                    isHasShow = true
                }

                val pairs: MutableList<Pair<String, String>> = ArrayList()
                adInfoBean?.apply { pairs.addAll(ctrContentList) }
                extraParams?.apply { pairs.addAll(this) }
                trackExposure(adInfoBean, pairs)
            }
        }
    }
}
