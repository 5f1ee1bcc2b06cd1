/*
 * Loads a reward ad for an activity. loadAd tells the callback the download started, requests ads
 * through AdListPresenter.getAdFlow on the io scheduler and handles results on the main thread. It
 * takes the first ad's external id as adCode and its id as appAdId, and reports failures through
 * downloadAdError: -1 when the request cannot be made or fails, -2 when no usable ad comes back.
 * The subscription is kept in disposable and disposed on ON_DESTROY, which needs this object
 * registered as a lifecycle observer.
 */
package com.ralrarix.motorfans.business.ad

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.zenderen.android.log.L
import com.fenrovio.libttad.reward.AdParam
import com.fenrovio.libttad.reward.RewardLoadCallback
import com.ralrarix.motorfans.business.bean.AdInfoBean
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subscribers.DisposableSubscriber

class AdRewardManager(internal val activity: AppCompatActivity) : IAdRewardManager,
    LifecycleEventObserver {
    /**
     * Holds only the subscription from the latest loadAd call.
     */
    var disposable: Disposable? = null

    //调用loadAd(AdParam,callBack)时赋值，并写入adParam的extra中的adCode
    var adId: String? = null

    override fun loadAd(adParam: AdParam, callBack: RewardLoadCallback) {
        callBack.startDownloadAd()
        val flowCable = AdListPresenter.getAdFlow(
            "227",
            1,
            20,
            null, null, null
        )

        // getAdFlow may return null, in which case the failure is reported at once with code -1.
        if (flowCable != null) {
            disposable = flowCable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSubscriber<List<AdInfoBean>>() {
                    override fun onNext(t: List<AdInfoBean>?) {
                        // A null or empty list falls through to the -2 error via the elvis branch.
                        t?.takeIf { it.isEmpty().not() }?.let {
                            with(it[0]) {
                                // adId is assigned before the null check, so a missing extAdvertId
                                // still leaves adId null here.
                                this@AdRewardManager.adId = this.extAdvertId
                                adParam.adCode = this.extAdvertId ?: run {
                                    callBack.downloadAdError(-2, "未获取到广告数据")
                                    // Since let, with and run are inline, this return leaves
                                    // onNext itself, so appAdId, putAdCode and the loader are all
                                    // skipped.
                                    return
                                }
                                adParam.appAdId = this.id
                                // Writes adId under "adCode" in adParam.extra; any exception from
                                // put is logged and swallowed.
                                putAdCode(adParam)
                            }
                            createRewardAdLoader(activity, it[0], adParam)?.apply {
                                loadRewardAd(adParam, callBack)
                            }
                        } ?: callBack.downloadAdError(-2, "未获取到广告数据")
                    }

                    override fun onComplete() {

                    }

                    override fun onError(t: Throwable?) {
                        callBack.downloadAdError(-1, "")
                    }
                })
        } else {
            callBack.downloadAdError(-1, "")
        }
    }

    private fun createRewardAdLoader(
        activity: AppCompatActivity,
        adInfoBean: AdInfoBean,
        adParam: AdParam
    ): RewardAdLoader? {
        // 当前没有可用的激励广告加载器
        return null
    }

    private fun isRewardVideo(adParam: AdParam): Boolean {
        return try {
            adParam.extra.getInt("rewardVideoType") != -1
        } catch (e: Exception) {
            L.e(e)
            true
        }
    }

    private fun putAdCode(adParam: AdParam) {
        try {
            adParam.extra.put("adCode", adId)
        } catch (e: Exception) {
            L.e(e)
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_DESTROY -> {
                // Ends any request still running so its callbacks don't reach a destroyed
                // activity.
                disposable?.dispose()
            }

            else -> {

            }
        }
    }
}
