/*
 * Loads at most one popup ad for a client page and tells a callback whether it can be shown.
 * Construction immediately requests the ad flow for the page's first configured entry. The
 * response is routed either to a self ad, kept in currentAd, or to a YF interstitial loaded
 * through WHDialogAdManager, and each failure path reports onNoData. After onDataReady, the caller
 * uses showDialog, which picks the YF or self-ad path from currentAd. onDestroy tears down the
 * job, the subscription, the third-party request, the YF ad and the dialog.
 */
package com.ralrarix.motorfans.business.ad.manager

import android.app.Activity
import android.content.Context
import android.util.Pair
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.log.L
import com.ralrarix.motorfans.business.ad.AdClient
import com.ralrarix.motorfans.business.ad.AdListPresenter
import com.ralrarix.motorfans.business.ad.config.PageClient
import com.ralrarix.motorfans.AdTrack
import com.ralrarix.motorfans.business.ad.vh.AdDialog
import com.ralrarix.motorfans.business.ad.vh.OnActionListener
import com.ralrarix.motorfans.business.bean.AdInfoBean
import com.ralrarix.motorfans.business.bean.ClientPageVO
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.pribefen.android.core.inter.YFAdInterstitialAds
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Job

/**
 * 广告弹窗await处理类
 */
class AdDialogWindowManager(
    @PageClient private val clientPage: String,
    val province: String?,
    val city: String?,
    val activity: Activity?,
    private val readyCallback: WindowDataReadyCallback
) {
    private val tag = "AdDialogWindowManager"

    private var requestDisposable: Disposable? = null
    /**
     * Kept so that onDestroy can cancel the pending async request.
     */
    private var adJob: Job? = null

    /**
     * Set before readiness is reported; its isYFAdInfo flag decides which path showDialog takes.
     */
    private var currentAd: AdInfoBean? = null

    private var dialog: AdDialog? = null


    /**
     * The callback can fire with this manager before the constructor has returned, for example
     * onNoData when the page has no ad list.
     */
    init {
        val adList = AdClient.getInstance().getCurrentAdList(clientPage)
        if (!adList.isNullOrEmpty()) {
            startRequest(adList[0])
        } else {
            readyCallback.onNoData(this)
        }
    }

    private fun startRequest(vo: ClientPageVO) {
        // The flow is subscribed on IO and observed on the main thread, so the callbacks below run
        // on the main thread.
        adJob = AdListPresenter.getSingleAdFlowAsync(clientPage, vo, province, city) { flow ->
            requestDisposable = flow
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribeWith(object : CommonRetrofitSubscriber<List<AdInfoBean>>() {
                    override fun onSuccess(data: List<AdInfoBean>?) {
                        //这里只会有一个广告数据，所以只取第0个,需要明确如果后期修改了协议可能会出现奔溃，或者导致第二个和第三个广告数据丢失
                        //现在就一个广告，相关联的信息只有一份[有且只有一条数据]，所以这里直接取第0个也是没问题的
                        data?.takeIf { it.isNotEmpty() }?.let {
                            dispatchAd(data[0])
                        } ?: readyCallback.onNoData(this@AdDialogWindowManager)
                    }

                    override fun needInterceptFailureMsg(resultCode: Int): Boolean {
                        return true
                    }

                    // A request failure is reported the same way as an empty response.
                    override fun onFailure(e: RetrofitException?) {
                        readyCallback.onNoData(this@AdDialogWindowManager)
                    }
                })
        }
    }

    private fun dispatchAd(thirdXS: AdInfoBean) {
        // The show cache is saved for both self and third-party ads before branching.
        thirdXS.saveAdShowCache()
        if (thirdXS.isThirdXS) {
            showThirdAd(thirdXS)
        } else {
            onSelfAdReady(thirdXS)
        }
    }

    private fun onSelfAdReady(adInfo: AdInfoBean) {
        currentAd = adInfo
        readyCallback.onDataReady(this)
    }

    /**
     * 加载第三方广告
     */
    private fun showThirdAd(thirdXS: AdInfoBean) {
        L.d(tag, "======= showThirdAd")
        currentAd = thirdXS
        // Among third-party ads, only the YF kind can be loaded; any other kind reports no data.
        if (thirdXS.isYFAdInfo) {
            loadThirdPartyAd(thirdXS)
        } else {
            readyCallback.onNoData(this)
        }
    }

    /**
     * 处理第三方弹窗广告
     */
    private fun loadThirdPartyAd(thirdXS: AdInfoBean) {
        currentAd = thirdXS
        // A third-party ad needs an activity to load; without one, no load starts.
        activity?.run {
            WHDialogAdManager.SingleHolder.mInstance.getAd(this, thirdXS, object : WHDialogAdManager.AdStateListener {
                override fun loadError(msg: String) {
                    readyCallback.onNoData(this@AdDialogWindowManager)
                }

                override fun onAdGet(whAd: YFAdInterstitialAds) {
                    // yfAd is stored before reporting readiness so that showYfAd finds it.
                    yfAd = whAd
                    readyCallback.onDataReady(this@AdDialogWindowManager)
                }
            })
        }
    }


    var isDestroyStatus = false

    fun showDialog(context: Context, listener: AdDialogActionListener?) {
        // A null currentAd falls through to showSelfAd, which then reports onNoData.
        currentAd?.takeIf { it.isYFAdInfo }?.run {
            showYfAd(context, listener)
        } ?: showSelfAd(context, listener)
    }

    /**
     * 显示自频广告
     */
    var isShowed = false  //保证广告单次显示
    private fun showSelfAd(context: Context, listener: AdDialogActionListener?) {
        // isShowed is set by the dialog's onActionShow, not when the dialog is created. Once it is
        // true, a later call skips the dialog and reports onNoData, and a missing singleImage
        // becomes an empty string.
        currentAd?.takeIf { !isShowed }?.run {
            val image = singleImage ?: ""
            val dialogDismissCallback = selfAdCallback(this, listener, this@AdDialogWindowManager, context)
            dialog = AdDialog(context, this, image, dialogDismissCallback).apply {
                show()
            }
        } ?: listener?.onNoData()
    }

    // YF第三方广告
    private var yfAd: YFAdInterstitialAds? = null
    private fun showYfAd(context: Context, listener: AdDialogActionListener?) {
        yfAd?.run {
            // Marks the ad as shown before display; showAds only runs when the context is an
            // Activity.
            this@AdDialogWindowManager.isShowed = true
            (context as? Activity)?.let {
                showAds(it)
            }
        } ?: listener?.onNoData()
    }

    private fun trackError(code: String?, msg: String?, adInfoBean: AdInfoBean, adError: String?) {
        MotorLogManager.track(
            "S_00000000000082",
            Pair.create("apptype", adError),/*apptype 渠道 */
            Pair.create("code", code),/*code 错误码*/
            Pair.create("message", msg),/*message 原因*/
            Pair.create("position", "cha_ping"),/*position 样式*/
            Pair.create("ad_id", adInfoBean.id),/*ad_id 广告id */
            Pair.create("ext_advert_id", adInfoBean.extAdvertId)/*三方广告id*/
        )
    }

    /**
     * The job is cancelled first so that no new subscription starts. The pending third-party
     * request is removed from WHDialogAdManager before the YF ad is destroyed and the dialog
     * dismissed.
     */
    fun onDestroy() {
        adJob?.takeIf { !it.isCancelled }?.cancel()
        currentAd?.run {
            WHDialogAdManager.SingleHolder.mInstance.remove(this)
        }
        yfAd?.destroy()
        isDestroyStatus = true
        dialog?.dismiss()
        requestDisposable?.takeIf { !it.isDisposed }?.dispose()
    }

}

/**
 * The self ad dialog's events: showing marks the manager as shown and reports the exposure, a tap
 * opens the ad and reports the click; each is then handed on to the listener.
 */
private fun selfAdCallback(
    ad: AdInfoBean,
    listener: AdDialogActionListener?,
    manager: AdDialogWindowManager,
    context: Context
): OnActionListener = object : OnActionListener {
    override fun onActionShow() {
        manager.isShowed = true
        AdTrack.trackAdInfoExp(ad)
        listener?.onShow(ad)
    }

    override fun onActionClick() {
        AdClient.adJump(context, ad)
        AdTrack.trackAdInfoClick(ad)
        listener?.onClick(ad)
    }

    // Closing only forwards the event; unlike show and click, it records no tracking.
    override fun onActionClosed() {
        listener?.onClose(ad)
    }
}
