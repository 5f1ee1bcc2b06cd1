/*
 * Loads one interstitial ad for a reward task and turns its outcome into reward callbacks. loadAd
 * fetches ad records, takes the first one, stores its external id on the AdParam and hands it to
 * loadYFAd, which starts a 20-second timer and requests the ad. Listener events and the timer all
 * end in handleAdLoadLifecycleEvent or processWHVideoSafetyNetAction, which posts a reward check
 * to the server and reports through notifyRewardResult. The disposable, the timer job and the
 * timeout flag are shared across these paths, and onStateChanged releases the disposable and the
 * timer on ON_DESTROY.
 */
package com.ralrarix.motorfans.business.ad

import android.util.Pair
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.log.L
import com.fenrovio.libttad.reward.AdParam
import com.fenrovio.libttad.reward.RewardLoadCallback
import com.fenrovio.yifan.YiFanClient
import com.ralrarix.motorfans.AdTrack
import com.ralrarix.motorfans.api.uic.AccountApi
import com.ralrarix.motorfans.business.bean.AdInfoBean
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.pribefen.android.core.inter.YFAdInterstitialAds
import com.pribefen.android.core.inter.YFInterstitialListener
import com.pribefen.android.model.YFAdError
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subscribers.DisposableSubscriber
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * onStateChanged only runs if the instance has been added as an observer of a lifecycle.
 */
class AdEnergyTablePlaqueManager(internal val activity: AppCompatActivity):IAdEnergyTablePlaqueManager,LifecycleEventObserver {
    /**
     * Holds whichever subscription was assigned last: first the ad-list fetch from loadAd, then
     * each reward-check request in turn, so ON_DESTROY disposes only the latest one.
     */
    var disposable: Disposable? = null
    /**
     * External ad id of the chosen record; putAdCodeToExtra copies it into the AdParam extras.
     */
    var adId : String? = null
    private var timeCountJob: Job? = null //广告拉取超时定时器

    private val logTag ="AdEnergyTablePlaqueManager"
    //插屏状态
    private val stateIdle = 1
    /**
     * These are event codes for handleAdLoadLifecycleEvent; rewardVerifyState (0) is the code used
     * for a load failure.
     */
    private val stateRenderFailed = 2
    private val stateSuccess = 3
    //插屏广告对象
    private var interstitialAds: YFAdInterstitialAds? = null
    //广告是否超时
    private var adLoadOverTime = false

    //奖励校验状态
    private var rewardVerifyState = 0

    /**
     * 处理广告加载各状态：超时、奖励校验、渲染失败、成功
     */
    private fun handleAdLoadLifecycleEvent(
        adLifecycleState: Int,
        bean: AdInfoBean,
        param: AdParam,
        callback: RewardLoadCallback,
        ads: YFAdInterstitialAds? = null
    ){
        L.d(logTag,"handleWHADLoadLifecycleEvent adLifecycleState:$adLifecycleState; adLoadOverTime:$adLoadOverTime; ad:$ads")
        // Every event stops the timeout timer first, so a result that arrives within 20 seconds
        // keeps the timeout path from also reporting.
        cancelTimeCount()
        // Once the timer has fired, the reward has already been reported there, so a late ad is
        // destroyed and only startShowAd is signalled.
        if(adLoadOverTime){
            ads?.destroy()
            callback.startShowAd()
        }else if(adLifecycleState == rewardVerifyState){
            // A load failure goes straight to the server reward check, and its Boolean result
            // becomes rewardVerify.
            processWHVideoSafetyNetAction(param) {bRlt -> notifyRewardResult(null,bRlt,0,"",0,"",callback)}
        }else if(adLifecycleState == stateIdle){
            return
        }else if(adLifecycleState == stateRenderFailed){
            ads?.destroy()
            // The ad is destroyed but the reward check still runs, so the caller gets
            // onRewardVerify and onAdClose even though nothing was shown.
            processWHVideoSafetyNetAction(param) {bRlt -> notifyRewardResult(null,bRlt,0,"",0,"",callback)}
        }else if(adLifecycleState == stateSuccess){
            MotorLogManager.track("S_00000000000138",
                Pair.create("id",bean.id),
                Pair.create("ext_advert_id",bean.extAdvertId),
                Pair.create("source",param.adName),
                Pair.create("type", param.taskName),
                Pair.create("task_id", param.taskId)
            )

            // startShowAd is signalled before showAds; onAdExposure signals it again when the ad
            // appears.
            callback.startShowAd()
            ads?.showAds(activity)
        }
    }


    /**
     * The timer starts before the request so that the 20-second window covers the whole load. The
     * returned ad object is kept in interstitialAds, which the listener callbacks read.
     */
    private fun loadYFAd(bean: AdInfoBean, param: AdParam, callback: RewardLoadCallback){
        startTimeCount(bean,param,callback)
        interstitialAds = YiFanClient.loadInteractionAd(activity,bean.extAdvertId,object : YFInterstitialListener {
            override fun onAdFailed(p0: YFAdError?) {
                // A failure passes no ad object, so nothing is destroyed on this path.
                handleAdLoadLifecycleEvent(rewardVerifyState,bean,param,callback)
            }

            override fun onAdClicked() {
                // The source is the ad's current type, or -99 when it is unknown.
                val customPairs = listOf(
                    Pair.create("ad_refresh_count",""),
                    Pair.create("source",obtainAdName2(interstitialAds))
                )
                AdTrack.trackAdInfoClick(bean,customPairs)
            }

            override fun onAdExposure() {
                callback.startShowAd()
                val customPairs = mutableListOf(
                    Pair.create("ad_refresh_count",""),
                    Pair.create("source", obtainAdName2(interstitialAds))
                )
                AdTrack.trackAdInfoExp(bean,customPairs)
            }
            override fun onAdRenderFailed() {
                handleAdLoadLifecycleEvent(stateRenderFailed, bean, param, callback, interstitialAds)
            }
            override fun onAdSuccess() {
                handleAdLoadLifecycleEvent(stateSuccess, bean, param, callback, interstitialAds)
            }

            // Closing a shown ad ends the flow: the server check decides whether the reward is
            // granted.
            override fun onAdClosed() {
                processWHVideoSafetyNetAction(param){
                    bRlt -> notifyRewardResult(null,bRlt,0,"",0,"",callback)
                }
            }

        })
    }

    /**
     * 通知奖励结果
     */
    private fun notifyRewardResult(
         list: List<Pair<String,String>>?,
         rewardVerify: Boolean,
         errorCode: Int,
         errorMsg: String,
         rewardAmount: Int,
         rewardName: String,
         callback: RewardLoadCallback
    ) {
        // Example: list null, rewardVerify true and errorCode 0 give tracked pairs success=0,
        // code=0 and an empty msg; success uses 0 for verified and 1 for not verified.
        val pairList = mutableListOf<Pair<String,String>>()
        if(list?.isNotEmpty() == true){
            pairList.addAll(list)
        }
        pairList.add(Pair.create("success",if(rewardVerify) "0" else "1"))
        pairList.add(Pair.create("code",errorCode.toString()))
        pairList.add(Pair.create("msg", errorMsg))
        MotorLogManager.track("A_10065004043",pairList)

        // onRewardVerify is always followed by onAdClose, so every reporting path also closes the
        // flow for the caller.
        callback.onRewardVerify(rewardVerify, rewardAmount, rewardName, errorCode, errorMsg)
        callback.onAdClose()
    }

    private fun putAdCodeToExtra(param: AdParam){
        try {
            // Any exception from the put is logged and swallowed, so loading continues.
            param.extra.put("adCode",adId)
        }catch (e: Exception){
            L.e(e)
        }
    }

    private fun startTimeCount(bean: AdInfoBean, param: AdParam,callback: RewardLoadCallback){
        // Resets the timeout flag for this load and cancels any earlier timer, so only one timer
        // runs.
        adLoadOverTime = false
        cancelTimeCount()
        // Runs in its own scope on the IO dispatcher, so the timeout report is made off the main
        // thread and is not tied to the activity; only ON_DESTROY or cancelTimeCount stop it.
        timeCountJob =  CoroutineScope(Dispatchers.IO + Job()).launch {
            delay(20_000)
            L.d(logTag,"万汇广告拉取超时 adLoadOverTime:$adLoadOverTime")
            // The flag is set before reporting, so any later listener event takes the destroy
            // branch in handleAdLoadLifecycleEvent.
            adLoadOverTime = true

            MotorLogManager.track(
                "S_00000000000082",
                Pair.create("apptype","3016"),
                Pair.create("msg","万汇广告拉取超时"),
                Pair.create("position",bean.position.toString()),
                Pair.create("ad_id", bean.id),
                Pair.create("ext_advert_id",bean.extAdvertId?:"")
            )
            processWHVideoSafetyNetAction(param){
                bRlt -> notifyRewardResult(null, bRlt, 0, "", 0, "", callback)
            }

            cancelTimeCount()
        }
    }

    /**
     * Calls startDownloadAd, then either downloadAdError or loadYFAd. Error -2 means no usable
     * record; -1 means the request failed or could not be built.
     */
    override fun loadAd(adParam: AdParam, callBack: RewardLoadCallback) {
        callBack.startDownloadAd()
        AdListPresenter.getAdFlow("227", 1, 20, null, null, null)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeWith(object : DisposableSubscriber<List<AdInfoBean>>(){
                override fun onNext(list: List<AdInfoBean>?) {
                    // Only the first record is used; any later ones are ignored.
                    val whAdBean = if(list.isNullOrEmpty()) null else list[0]
                    if(whAdBean == null || whAdBean?.isYFAdInfo() == false) {
                        callBack.downloadAdError(-2, "未获取到广告数据")
                    }else{
                        val id = whAdBean.extAdvertId
                        adId = id
                        // adCode and appAdId are set here and read by later tracking and by
                        // processWHVideoSafetyNetAction.
                        adParam.adCode = id
                        adParam.appAdId = whAdBean.id
                        putAdCodeToExtra(adParam)
                        val pairList = mutableListOf(
                            Pair.create("ext_advert_id",adParam.adCode),
                            Pair.create("type",adParam.taskName),
                            Pair.create("task_id",adParam.taskId),
                            Pair.create("position","reward"),
                            Pair.create("ad_id", adParam.appAdId?:"")
                        )
                        if(!adParam.adName.isNullOrEmpty()){
                            pairList.add(Pair.create("source",adParam.adName))
                        }
                        MotorLogManager.track("S_00000000000123",pairList)

                        if(whAdBean.isYFAdInfo()){
                            MotorLogManager.track("S_00000000000159",
                                Pair.create("ad_id",adParam.appAdId?:""),
                                Pair.create("ext_advert_id",adParam.adCode)
                            )
                        }

                        loadYFAd(whAdBean,adParam,callBack)
                    }
                }

                override fun onError(t: Throwable?) {
                    callBack.downloadAdError(-1, "")
                }

                override fun onComplete() {
                }
            }.also {
                // The subscriber is assigned before the subscription starts, so ON_DESTROY can
                // cancel the fetch while it is running.
                disposable = it
            })
                ?: callBack.downloadAdError(-1, "")
    }


    //region 生命周期
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_DESTROY -> {
                // Disposes only the subscription held last and cancels the timer.
                disposable?.dispose()
                timeCountJob?.cancel()
            }
            else -> {
            }
        }
    }
    //endregion

    /**
     * 奖励校验的自动化请求，异步的
     */
    fun processWHVideoSafetyNetAction(adParam: AdParam, callback: ((Boolean) -> Unit)) {
        L.d("AdRewardManager", adParam.adCode + " : " + adParam.extra.getString("adCode"))
        // The extras are overwritten with adParam.adCode, so the server receives the current code
        // inside the extra field.
        adParam.extra.put("adCode", adParam.adCode)
        val params = java.util.HashMap<String, String>()
        params["requestId"] = ""
        // A fresh random transId is made on each call, so two checks for the same ad send
        // different ids.
        params["transId"] = UUID.randomUUID().toString()
        params["sign"] = ""
        params["name"] = ""
        params["amount"] = ""
        params["userId"] = IUserInfoHolder.userInfo.uid.toString()
        params["extra"] = adParam.extra.toString()
        // success stays false unless onSuccess runs. The callback is invoked only from onComplete,
        // which then passes that value on.
        var success = false
        disposable = AccountApi.Manager.getApi()
            .postWHVideoSafetyNet(params)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object :CommonRetrofitSubscriber<Any>(){
                override fun onSuccess(it: Any?) {
                    success = true
                }

                override fun onComplete() {
                    callback.invoke(success)
                }

                override fun needInterceptFailureMsg(errorCode: Int): Boolean {
                    return true
                }
            })

    }

    /**
     * 获取当前广告的Type；
     *
     */
    private fun obtainAdName2(ads: YFAdInterstitialAds?): String{
        // Example: a null ad or a null type gives -99; otherwise the result is the type's
        // toString.
        return ads?.getCurrentType()?.toString()?:"-99"
    }

    /**
     * 取消广告拉取超时定时器
     */
    private fun cancelTimeCount(){
        // Only cancels the job; it neither clears timeCountJob nor resets adLoadOverTime.
        timeCountJob?.cancel()
    }


}
