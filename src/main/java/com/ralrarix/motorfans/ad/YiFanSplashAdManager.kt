/*
 * Runs one splash-screen ad from load to exit: loadAd creates the SDK splash object, sizes it to
 * the screen minus the bottom view, requests the ad without showing it and starts a 10-second
 * timeout. SDK callbacks are forwarded to the caller's listener and move the integer state from
 * loading through success, exposed, closed or finished. The ad is shown only once it has loaded
 * and while the activity is in the foreground. The host must relay onPause, onResume and onDestroy
 * so leftActivity stays current, and the exits end in adView.goToMainActivity.
 */
package com.ralrarix.motorfans.ad

import android.view.View
import android.view.ViewGroup
import com.zenderen.android.log.L
import com.zenderen.android.util.ScreenUtil
import com.ralrarix.motorfans.common.utils.Utility
import com.pribefen.android.core.splash.YFAdSplashAds
import com.pribefen.android.core.splash.YFSplashListener
import com.pribefen.android.model.YFAdError
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class YiFanSplashAdManager(private val adView: YiFanSplashAdView) {

    /**
     * Assigned only in loadAd, so loadAd must run before onDestroy, or the access throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adSplash: YFAdSplashAds
    private lateinit var adContainer: ViewGroup
    private val tag = this::class.java.simpleName

    private val stateIdle = 0

    private val stateLoading = 1

    // 数据获取成功
    private val stateSuccess = 2

    // 已展示
    private val stateExposed = 3

    // 广告已关闭
    private val stateClosed = 4

    // 已触发跳转
    private val stateFinished = 5

    /**
     * Moves idle → loading → success → exposed, and then to closed or finished; tryShowAd acts
     * only in the success state.
     */
    private var state: Int = stateIdle

    /**
     * Set by onPause and cleared by onResume; while it is true, showing and navigation are held
     * back until the next resume.
     */
    private var leftActivity = false

    private var clicked = false

    /**
     * Set only by the timeout coroutine, after which a late onAdSuccess is ignored because the app
     * has already navigated away.
     */
    private var timedOut = false

    private var timeoutJob: Job? = null

    //超时10s
    private fun startTimeout() {
        // MainScope runs the delay and the navigation on the main thread; 10 * 1000L gives 10000
        // ms.
        timeoutJob = MainScope().launch {
            delay(10 * 1000L)
            L.d(tag, "time out")
            timedOut = true
            adView.goToMainActivity()
        }
    }

    private fun cancelTimeout() {
        val job = timeoutJob ?: return
        // Cancels only a job that is still active; a timeout that has already fired is left alone.
        if (!job.isCancelled && !job.isCompleted) {
            job.cancel()
        }
    }

    fun loadAd(adContainer: ViewGroup, bottomView: View, adId: String, listener: YFSplashListener) {
        L.d(tag, "start loadAd")
        this.adContainer = adContainer
        val startLoadAdTime = System.currentTimeMillis()
        state = stateLoading
        adSplash = YFAdSplashAds(adView.getAttachActivity(), object : YFSplashListener {
            override fun onAdSuccess() {
                // A success that arrives after the timeout is dropped, so the ad never shows over
                // the main screen.
                if (timedOut) {
                    L.d(tag, "onAdSuccess but timeout")
                } else {
                    L.d(tag, "onAdSuccess = ${(System.currentTimeMillis() - startLoadAdTime)}")
                    listener.onAdSuccess()
                    state = stateSuccess
                    tryShowAd()
                }
            }

            override fun onAdExposure() {
                L.d(
                    tag, "onAdExposure =  ${(System.currentTimeMillis() - startLoadAdTime)}"
                )
                listener.onAdExposure()
                state = stateExposed
                // Once exposed, the timeout is cancelled so the user can watch the whole ad
                // without being sent on after 10 s.
                cancelTimeout()
            }

            override fun onAdClicked() {
                L.d(tag, "onAdClicked")
                listener.onAdClicked()
                clicked = true
            }

            override fun onAdClosed() {
                L.d(tag, "onAdClosed")
                listener.onAdClosed()
                state = stateClosed
                // If the ad closes while the app is in the background, navigation waits for
                // onResume, which sees stateClosed.
                if (leftActivity) {
                    L.d(tag, "onAdClosed. 广告被点击跳转到其它界面或按HOME键压入后台时，忽略此回调")
                    return
                }
                adView.goToMainActivity()
            }

            override fun onAdFailed(error: YFAdError?) {
                listener.onAdFailed(error)
                L.d(tag, "广告加载失败 code=${error?.code},msg=${error?.msg},leftAct=$leftActivity")
                finishSplash()
            }

            override fun onAdRenderFailed() {
                listener.onAdRenderFailed()
                L.d(tag, "render failed")
                finishSplash()
            }
        })
        val bottomHeight = bottomView.layoutParams.height
        val screenHeight = ScreenUtil.getScreenHeight(adContainer.context)
        L.d(tag, "screenHeight = $screenHeight , bottomHeight = $bottomHeight")
        // For example, a 1920 px screen with a 320 px bottom view leaves 1600 px, which px2dip
        // converts to dp; the bottom view needs a fixed pixel height, because WRAP_CONTENT is -2
        // and would add 2 px.
        val adHeight = Utility.px2dip(screenHeight - bottomHeight)
        L.d(tag, "adHeight = ${adHeight}dp")
        adSplash.setHeight(adHeight)
        adSplash.setBottomView(bottomView)
        // Only requests the ad; it is displayed later through tryShowAd after onAdSuccess.
        adSplash.loadOnly(adId)
        startTimeout()
    }

    fun onPause() {
        leftActivity = true
    }

    fun onResume() {
        leftActivity = false
        // Returning after a click, close or finish goes on to the main screen; otherwise it
        // retries the show, in case the ad loaded while paused.
        if (clicked || state == stateFinished || state == stateClosed) {
            L.d(tag, "resume : isClicked = $clicked")
            adView.goToMainActivity()
        } else {
            tryShowAd()
        }
    }

    fun onDestroy() {
        cancelTimeout()
        adSplash.destroy()
    }

    private fun tryShowAd() {
        // A second call after showAdAt finds stateExposed and does nothing, so the ad is shown
        // once.
        if (leftActivity || state != stateSuccess) {
            L.d(tag, "onAdExposure = is left")
            return
        }
        // post runs the show after the container's queued layout work.
        adContainer.post { showAdAt(adContainer) }
    }

    private fun showAdAt(containerView: ViewGroup) {
        adSplash.showAds(adView.getAttachActivity(), containerView)
        // Marked exposed right away, before the SDK's exposure callback, so no repeated show can
        // slip in.
        state = stateExposed
    }

    /**
     * Public, and also called by both failure callbacks; in the background it only records
     * stateFinished, which onResume acts on.
     */
    fun finishSplash() {
        state = stateFinished
        cancelTimeout()
        if (leftActivity) {
            return
        }
        adView.goToMainActivity()
    }
}
