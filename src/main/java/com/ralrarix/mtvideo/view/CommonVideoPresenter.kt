/*
 * Runs a video player view as a small state machine held in playState, turning gestures, button
 * clicks, player callbacks and activity lifecycle events into changes of playback and of the
 * visible controls. setData stops the old video, prepares a new URL and loads the cover; a tap in
 * the stopped state calls startPlay, and player info callbacks then keep the seek bar, mini bar
 * and center bar in step, all counted in seconds. Pausing stores the seek bar position in
 * VideoTimeCache keyed by URL, and startPlay reads it back so the first rendered frame can seek
 * there. Shown controls return to the plain playing state through a runnable posted on the main
 * handler after 3 s. initSeekBar and initPlayer must run before gestures, player callbacks or
 * setData, since they assign the lateinit seek bar, progress bars and render view.
 */
package com.ralrarix.mtvideo.view

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.os.Handler
import android.os.Looper
import android.util.Pair
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.SeekBar

import androidx.annotation.ColorInt
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import com.aliyun.player.IPlayer
import com.aliyun.player.bean.ErrorInfo
import com.aliyun.player.bean.InfoCode
import com.aliyun.player.nativeclass.TrackInfo
import com.ralrarix.mtvideo.MTVideoConfig
import com.ralrarix.mtvideo.adapter.AudioFocusChangeManager
import com.ralrarix.mtvideo.external.SelectRateView
import com.ralrarix.mtvideo.external.SingleVideoManager
import com.ralrarix.mtvideo.patch.GestureFrameLayout
import com.ralrarix.mtvideo.patch.UtilityKT
import com.ralrarix.mtvideo.res.AliStringUrlRes

import java.util.Locale
import kotlin.math.abs

/**
 * Presenter for a CommonVideoView. colorValue is passed only to the full-screen helper. When init
 * is not called, or the context is not an AppCompatActivity, the owner has to call onPause and
 * triggerDestroy itself.
 */
class CommonVideoPresenter(private val videoView: CommonVideoView, @ColorInt private var colorValue: Int) : LifecycleEventObserver {


    private val aliTag = "aliTag"
    /**
     * Playback states: stateStart means playing with controls hidden, stateCenterShowing means
     * playing with the bottom controls shown and auto-hide scheduled, stateBottomShowing means the
     * rate panel was opened while playing, and stateShowLevel means it was opened while paused.
     */
    private val stateStart = 1
    private val stateCenterShowing = 5
    private val stateBottomShowing = 6
    private val statePause = 2
    private val stateStop = 3
    private val stateEnd = 4
    private val stateError = 7
    private val stateShowLevel = 8

    /**
     * Starts as stateStop, so the first single tap goes to startPlay.
     */
    private var playState = stateStop

    private val context: Context = videoView.context

    private val presenterName = "CommonVideoPresenter"

    /**
     * True while the user drags the seek bar. CurrentPosition updates are skipped then, so the
     * player does not move the thumb under the finger.
     */
    private var seeking = false


    /**
     * Time of the last accepted position update or of the end of a drag, in milliseconds. Position
     * updates closer than 500 ms to it are dropped.
     */
    private var lastSeekTime = 0L


    /**
     * View supplied by the listener in setData. It is added over the video in rootVideoView and
     * shown only when playback ends.
     */
    private var shareView: View? = null


    /**
     * setData assigns this after resetView, so the onPlayStop from stopping the old video still
     * reaches the previous listener.
     */
    var videoStateListener: VideoStateListener? = null

    /**
     * Assigned in initSeekBar, together with the two progress bars below it.
     */
    private lateinit var seekBar: SeekBar
    private lateinit var miniProgress: ProgressBar
    private lateinit var centerProgress: ProgressBar

    /**
     * Assigned in initPlayer.
     */
    private lateinit var aliyunRenderView: AliyunRenderView


    /**
     * Wires gestures, buttons and the rate panel to the state machine. It is called at the end of
     * initPlayer, after addRateView.
     */
    private fun bindListeners() {

        videoView.clickView.gestureListener = (object : GestureFrameLayout.OnGestureListener {
            override fun onSingleTapConfirmed(e: MotionEvent?) {
                presenterOnSingleTapConfirmed(e)
            }

            override fun onDoubleTap(e: MotionEvent?) {
                presenterOnDoubleTap(e)
            }

            override fun onLongPress(e: MotionEvent?) {
                presenterOnLongPress(e)
            }

            override fun onFling(e1: MotionEvent?, e2: MotionEvent?, velocityX: Float, velocityY: Float) {

            }

            override fun onShowPress() {

            }

            override fun onFingerUp() {
                presenterOnFingerUp()
            }

            override fun onScrollHorizontal(distanceX: Float) {
                presenterOnScrollHorizontal(distanceX)
            }

        })

        // Acts only while the controls are shown or while paused. In stateStart the button is
        // hidden along with the bottom sheet.
        videoView.playPauseImage.setOnClickListener {
            when (playState) {
                stateCenterShowing -> {
                    pausePlay()
                }
                statePause -> {
                    resumePlay()
                }
            }
        }

        // In vertical mode neither direction switches the screen: the box is held checked and
        // clickToBigScreen is reported. Otherwise checking enters full screen through screenHelper
        // and shows the back button, and unchecking returns to the normal view. Both steps are
        // skipped when screenHelper is null.
        videoView.screenChangeCheck.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                if (vertical) {
                    videoView.screenChangeCheck.isChecked = true
                    videoStateListener?.clickToBigScreen()
                } else {
                    videoView.imageBackContainer.visibility = View.VISIBLE
                    screenHelper?.toFullScreen(videoView)
                    videoStateListener?.clickToFullScreen()
                }

            } else {
                if (vertical) {
                    videoView.screenChangeCheck.isChecked = true
                    videoStateListener?.clickToBigScreen()
                } else {
                    videoView.imageBackContainer.visibility = View.GONE
                    screenHelper?.toNormalView(videoView)
                    videoStateListener?.clickToWindow()
                }
            }
        }

        // triggerToWindow toggles the check box, so from full screen this lands in the unchecked
        // branch above.
        videoView.backImage.setOnClickListener {
            triggerToWindow()
        }
        videoView.rateButton.setOnClickListener {
            // Set so the single tap that the same touch can produce is swallowed once by
            // presenterOnSingleTapConfirmed.
            rateClick = true
            when (playState) {
                stateCenterShowing -> {
                    showShareRate()
                }
                statePause -> {
                    showRateListContainer()
                }
            }
        }
        videoView.rateButton.setOnTouchListener { v, event ->
            false

        }




        // A rate item click closes the panel in a way that fits how it was opened. From playing,
        // the controls are shown again. From paused, the player is paused again, which re-shows
        // the paused controls.
        rateView.setRateChangeListener(object : SelectRateView.RateChangeListener {
            override fun onClick(speed: Float) {
                when (playState) {
                    stateBottomShowing -> {
                        cancelShareRate()
                    }
                    stateShowLevel -> {
                        pauseByCancelTips()
                    }
                }
                videoStateListener?.onRateItemClick(speed)
            }

            override fun onRateChecked(speed: Float) {
                changeRate(speed)
            }

        })

    }

    /**
     * The panel starts pushed 130 dp to the right, which is the position both hide methods use.
     */
    private fun addRateView() {
        videoView.rateContainer.translationX = rateHideTranslateX
        val layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        videoView.rateContainer.addView(rateView, layoutParams)
    }

    /**
     * The keep-screen-on flag is set only for Activity contexts. Audio focus is tracked only when
     * interceptFlag is set, and list auto-play mode clears that flag.
     */
    private fun startAudioAndKeepOn() {
        if (context is Activity) {
            (context as Activity).window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
        if (interceptFlag) {
            audioManager.registerAudioChangeListener()
        }
    }


    /**
     * Counterpart of startAudioAndKeepOn, called on pause, stop, completion and error.
     */
    private fun stopAudioAndKeepOn() {
        if (context is Activity) {
            val activity = context as? Activity
            activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
        if (interceptFlag) {
            audioManager.unregisterAudioChangeListener()
        }
    }

    /**
     * Sets the player speed and the button label. At 1x the label is fixed text. Otherwise the
     * label has ".0" removed, so 2.0 shows "2X" and 1.5 shows "1.5X".
     */
    private fun changeRate(speed: Float) {
        aliyunRenderView.setSpeed(speed)
        videoView.rateButton.text = if (speed == 1F) {
            "倍速"
        } else {
            "${speed}X".replace(".0", "")
        }
    }

    /**
     * Main-thread handler that only runs hideRunnable, through delayDismiss and cancelDismiss.
     */
    private val handler by lazy {
        Handler(Looper.getMainLooper())
    }

    private val rateView: SelectRateView by lazy {
        SelectRateView(context)
    }

    /**
     * Fires 3 s after delayDismiss and drops back to the plain playing state with the controls
     * hidden.
     */
    private val hideRunnable = Runnable {
        changeUIToStart()
    }


    /**
     * Null when the context is not an Activity. In that case full-screen switching and
     * setPgcDetail do nothing.
     */
    private val screenHelper by lazy {
        if (context is Activity) {
            FullScreenHelperV2(context, colorValue)
        } else null
    }


    private val audioManager by lazy {
        AudioFocusChangeManager(context)
    }


    /**
     * interceptFlag gates audio focus, dispatchFlag is returned by processDispatchTouchEvent, and
     * autoFlag controls whether the mini bar may show. processListAutoStartPlayAction clears all
     * three and triggerPlayFirst sets all three.
     */
    private var interceptFlag = true
    private var dispatchFlag = true
    private var autoFlag = true


    private var currentUrlRes: AliStringUrlRes? = null

    /**
     * Seconds read from VideoTimeCache in startPlay. If greater than 0, the player seeks there
     * when the first frame renders. seekMemory set to false makes it 0.
     */
    private var resumeSeekPosition = 0
    private var seekMemory = true

    private var fastForward = false
    /**
     * Offset of the hidden rate panel, computed once from the display density, for example 130 dp
     * at density 3 gives 390 px.
     */
    private val rateHideTranslateX = this.dp2px(130f)
    private val portrait = Configuration.ORIENTATION_PORTRAIT
    private val landscape = Configuration.ORIENTATION_LANDSCAPE
    /**
     * pixelStep is the horizontal scroll distance that counts as one second of seeking, and 0
     * means one pixel per second. stepCountY adds up the scroll for the current gesture and is
     * cleared on finger up.
     */
    private var pixelStep = 0f
    private var stepCountY = 0f
    /**
     * Speed saved before the long-press 2x fast forward and restored in presenterOnFingerUp.
     */
    private var normalSpeed = 1.0f
    /**
     * Changes the top margin of the fast-forward hint and is passed to screenHelper.
     */
    private var pgc = false
    private var rateClick = false
    private var pgcId: String? = null


    /**
     * Toggles between pause and play. A double tap in any other state does nothing.
     */
    fun presenterOnDoubleTap(e: MotionEvent?) {
        when (playState) {
            stateCenterShowing, stateStart -> pausePlay()
            statePause -> resumePlay()
        }
    }

    /**
     * Works only while playing. It reports a track event, and a failure there is logged without
     * stopping the rest. It then saves the current speed, plays at 2x and shows the hint with a
     * top margin of 64 dp in full screen, 44 dp for pgc, or 10 dp otherwise. The speed returns to
     * normal when the finger lifts.
     */
    fun presenterOnLongPress(e: MotionEvent?) {
        if (playState == stateCenterShowing || playState == stateStart) {
            try {
                MTVideoConfig.handleTrackEvent("A_CSP0350002970", arrayListOf(Pair.create("PGC_ID", pgcId ?: "")))
            } catch (e: Exception) {
                UtilityKT.e(e)
            }

            normalSpeed = aliyunRenderView.speed
            aliyunRenderView.setSpeed(2.0f)
            fastForward = true
            val layoutParams = videoView.fastShowView.layoutParams as RelativeLayout.LayoutParams
            if (isFullScreen()) {
                layoutParams.setMargins(context.dp2pxInt(15f), context.dp2pxInt(64f), 0, 0);
            } else if (pgc) {
                layoutParams.setMargins(context.dp2pxInt(15f), context.dp2pxInt(44f), 0, 0);
            } else {
                layoutParams.setMargins(context.dp2pxInt(15f), context.dp2pxInt(10f), 0, 0);
            }
            videoView.fastShowView.layoutParams = layoutParams
            videoView.fastShowView.visibility = View.VISIBLE
            videoView.startVibrator()
        }
    }


    /**
     * centerProgress.max holds the total seconds. The screen size is run through dp2px and divided
     * by a share of that total. Example: portrait, width 1080, density 3, max 40 gives 3240 / 240
     * = 13.5 px per second. The ranges overlap, so 50 and 100 take the earlier branch. Above 150
     * the step is 0. A max of 0 divides to infinity, so no step is ever reached.
     */
    fun presenterOnScrollHorizontal(distanceX: Float) {
        var distanceX1 = distanceX
        if (playState == stateStart || playState == stateCenterShowing || playState == statePause) {
            //滑动过程中一直显示seekProgress
            videoView.centerProgressView.visibility = View.VISIBLE
            stepCountY += distanceX

            //设置pixelStep（分n段滑动手机屏幕达到全屏效果）
            val screenWidth = UtilityKT.getScreenWidth(context)
            val screenHeight = UtilityKT.getScreenHeight(context)
            if (context.resources.configuration.orientation == portrait) {
                pixelStep = when (centerProgress.max) {
                    in 0..50 -> dp2px(screenWidth.toFloat()) / (centerProgress.max * 6)
                    in 50..100 -> dp2px(screenWidth.toFloat()) / (centerProgress.max * 4)
                    in 100..150 -> dp2px(screenWidth.toFloat()) / (centerProgress.max * 2)
                    else -> 0f
                }
            } else if (context.resources.configuration.orientation == landscape) {
                pixelStep = when (centerProgress.max) {
                    in 0..50 -> dp2px(screenHeight.toFloat()) / (centerProgress.max * 3)
                    in 50..100 -> dp2px(screenHeight.toFloat()) / (centerProgress.max * 2)
                    in 100..150 -> dp2px(screenHeight.toFloat()) / centerProgress.max
                    else -> 0f
                }
            }
        }
        if (playState != stateStart && playState != stateCenterShowing && playState != statePause) return
        if (pixelStep != 0f) {
            //判断是否能调节进度
            if (abs(stepCountY) > pixelStep) {
                // Progress moves by the whole number of steps collected, and stepCountY is reduced
                // by the same number of steps, in the direction of its sign. A positive distance lowers
                // progress.
                val factor = (stepCountY / pixelStep).toInt()
                stepCountY -= pixelStep * factor
                var progress = centerProgress.progress - factor
                // The result is clamped to 0..max, and all three bars and the player get the same
                // value in seconds.
                if (progress < 1) progress = 0
                if (progress > centerProgress.max) progress = centerProgress.max
                //更改progress
                centerProgress.progress = progress
                miniProgress.progress = progress
                seekBar.progress = progress
                seekPlayerTo(progress)
            }
        } else {
            // With no step size, each whole pixel of scroll moves one second, clamped the same
            // way.
            val intDistanceX = distanceX1.toInt()
            var finalDistance = centerProgress.progress - intDistanceX

            if (finalDistance < 1) {
                finalDistance = 0
            } else if (finalDistance > centerProgress.max) {
                finalDistance = centerProgress.max
            }
            centerProgress.progress = finalDistance
            miniProgress.progress = finalDistance
            seekBar.progress = finalDistance
            seekPlayerTo(finalDistance)
        }
    }

    /**
     * List auto-play mode: muted, looping, filling the view, without audio focus or the mini bar,
     * and with dispatchFlag cleared.
     */
    fun processListAutoStartPlayAction() {
        interceptFlag = false
        dispatchFlag = false
        aliyunRenderView.setMute(true)
        aliyunRenderView.setLoop(true)
        autoFlag = false

        videoView.setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FILL)


        startPlay()
    }

    /**
     * Returns to normal playback with sound, no looping and audio focus. The scale mode set by
     * list auto-play is not changed back here.
     */
    fun triggerPlayFirst() {
        interceptFlag = true
        dispatchFlag = true
        autoFlag = true

        aliyunRenderView.setMute(false)
        aliyunRenderView.setLoop(false)

        startPlay()
    }

    /**
     * Dispatches a tap by state. It shows the controls while playing, closes an open rate panel,
     * hides shown controls at once, retries after an error, and replays after the end.
     */
    fun presenterOnSingleTapConfirmed(e: MotionEvent?) {
        if (rateClick) {
            rateClick = false
            return
        }
        when (playState) {
            stateStop -> startPlay()
            stateStart -> showCenterView()
            stateBottomShowing -> cancelShareRate()
            stateShowLevel -> pauseByCancelTips()
            stateCenterShowing -> {
                cancelDismiss()
                changeUIToStart()
            }
            stateError -> startPlay()
            stateEnd -> {
                triggerPlayAgain()
            }
        }
    }

    /**
     * Ends any scroll seek or long press. The center bar and the hint are hidden, and the saved
     * speed comes back only if fast forward was on.
     */
    fun presenterOnFingerUp() {
        stepCountY = 0f
        videoView.centerProgressView.visibility = View.GONE
        videoView.fastShowView.visibility = View.GONE
        if (fastForward) {
            fastForward = false
            aliyunRenderView.setSpeed(normalSpeed)
            videoView.startVibrator()

        }
    }

    /**
     * Puts the view back in the stopped cover state and the speed back to 1x, then stops the
     * player. setData calls it before loading a new URL.
     */
    private fun resetView() {
        videoView.centerPlayImageView.visibility = View.VISIBLE
        videoView.coverImageView.visibility = View.VISIBLE
        videoView.backgroundImageView.visibility = View.VISIBLE

        videoView.errorButton.visibility = View.GONE
        videoView.bottomSheet.visibility = View.GONE
        videoView.centerProgressView.visibility = View.GONE

        videoView.clickView.needTouch = false

        videoView.hideLoading()
        videoView.showPlay()


        hideCenterView()
        hideRateContainer()

        rateView.reset()
        changeRate(1f)
        shareView?.visibility = View.GONE
        stop()
    }

    /**
     * The cached position for the URL is removed, so the next start begins at 0. A tap in stateEnd
     * then calls triggerPlayAgain.
     */
    private fun onPlayComplete() {
        playState = stateEnd
        stopAudioAndKeepOn()


        //重置
        seekBar.progress = 0
        miniProgress.progress = 0
        centerProgress.progress = 0

        videoView.showTime("00:00/00:00")


        // With a share view, that view covers the player. Without one, the play icon and cover
        // come back.
        shareView?.visibility = View.VISIBLE
        if (shareView == null) {
            videoView.centerPlayImageView.visibility = View.VISIBLE
            videoView.coverImageView.visibility = View.VISIBLE

        }

        showRateContainerHidden()
        hideCenterView()
        miniProgress.visibility = hideShowDeal(View.GONE)

        //清除时间缓存
        currentUrlRes?.run {
            VideoTimeCache.removeCache(this.url)
        }


        showImageBack()

        videoStateListener?.onPlayEnd()
    }

    /**
     * 错误
     */
    private fun showError() {

        // Both the error listener and several info codes call this, so the guard keeps it from
        // running twice.
        if (playState == stateError) return
        playState = stateError
        stopAudioAndKeepOn()
        videoView.hideLoading()
        showRateContainerHidden()
        hideCenterView()
        miniProgress.visibility = hideShowDeal(View.GONE)
        showImageBack()
        videoView.centerPlayImageView.visibility = View.GONE
        videoView.errorButton.visibility = View.VISIBLE
    }

    /**
     * Hides the rate panel at once. showRateContainerHidden below does the same over 200 ms.
     */
    private fun hideRateContainer() {
        videoView.rateContainer.translationX = rateHideTranslateX

    }

    private fun showRateContainerHidden() {
        videoView.rateContainer.animate().translationX(rateHideTranslateX).setDuration(200)
    }


    /**
     * Unlike showBottomSheet, this schedules the 3 s auto-hide.
     */
    private fun showCenterView() {
        playState = stateCenterShowing
        delayDismiss()
        videoView.bottomSheet.visibility = View.VISIBLE
        miniProgress.visibility = hideShowDeal(View.GONE)
        showImageBack()
        videoStateListener?.showTitle()
    }

    // shows the controls without scheduling them to hide
    private fun showBottomSheet() {
        cancelDismiss()
        videoView.bottomSheet.visibility = View.VISIBLE
        miniProgress.visibility = hideShowDeal(View.GONE)
        showImageBack()
        videoStateListener?.showTitle()
    }

    /**
     * Cancels any pending auto-hide, so a later hideRunnable cannot change the state after the
     * controls were hidden by another path.
     */
    private fun hideCenterView() {
        cancelDismiss()
        videoView.bottomSheet.visibility = View.GONE
        hideImageBack()
        videoStateListener?.hideTitle()

    }

    private fun changeUIToStart() {
        playState = stateStart
        hideCenterView()
        miniProgress.visibility = hideShowDeal(View.VISIBLE)
    }


    /**
     * Opens the rate panel from the playing state, which is why a later close goes back to shown
     * controls.
     */
    private fun showShareRate() {
        playState = stateBottomShowing
        hideCenterView()
        videoView.rateContainer.animate().translationX(0f).setDuration(200)
    }

    private fun cancelShareRate() {
        showRateContainerHidden()
        showCenterView()
    }

    /**
     * Used by triggerPause when the panel is open. It hides the panel at once instead of animating
     * it.
     */
    private fun pauseByTips() {
        hideRateContainer()
        pausePlay()
    }

    private fun pauseByCancelTips() {
        videoView.rateContainer.animate().translationX(rateHideTranslateX).setDuration(200)
        pausePlay()
    }

    /**
     * Opens the rate panel from the paused state.
     */
    private fun showRateListContainer() {
        playState = stateShowLevel
        hideCenterView()
        videoView.rateContainer.animate().translationX(0f).setDuration(200)
    }

    /**
     * performClick toggles the check box, so this runs the screen listener in bindListeners.
     */
    fun triggerToWindow() {
        videoView.screenChangeCheck.performClick()
    }


    private fun startPlay() {
        // A listener can refuse to start, and then the state and UI stay as they were.
        if (videoStateListener?.intercept() == true) return

        videoStateListener?.let {
            it.loadBlurBackground(videoView.backgroundImageView)
        }

        playState = stateStart
        startAudioAndKeepOn()


        videoView.errorButton.visibility = View.GONE

        currentUrlRes?.run {


            // Playback is started on the player first. The resume position is only read
            // afterwards, and it is used later by the rendering-start callback.
            this.startPlay(aliyunRenderView.aliPlayer)

            resumeSeekPosition = if (seekMemory) {
                VideoTimeCache.getCache(this.url)
            } else {
                0
            }

        }
        videoView.centerPlayImageView.visibility = View.GONE
        videoView.coverImageView.visibility = View.GONE

        videoView.showPause()


        // Loading stays visible until first-frame rendering or onLoadingEnd hides it.
        videoView.showLoading()

        // Set true here and false in resetView.
        videoView.clickView.needTouch = true
        miniProgress.visibility = hideShowDeal(View.VISIBLE)

        videoStateListener?.onPlayStart()
    }

    // in list auto-play mode the mini progress always stays hidden
    private fun hideShowDeal(visibility: Int): Int {
        return if (!autoFlag) View.GONE else visibility
    }

    private fun seekPlayerTo(valueSec: Int) {
        // Converts seconds to milliseconds and seeks in accurate mode.
        aliyunRenderView.seekTo(valueSec * 1000L, IPlayer.SeekMode.Accurate)
    }


    fun showImageBack() {
        // The back button shows only in full screen and never in vertical mode.
        if (isFullScreen() && !vertical) {
            videoView.imageBackContainer.visibility = View.VISIBLE
        }
    }

    fun hideImageBack() {
        if (isFullScreen()) {
            videoView.imageBackContainer.visibility = View.GONE
        }
    }

    /**
     * Used both to continue after pause and, through triggerPlayAgain, to replay after the end.
     */
    private fun resumePlay() {
        playState = stateStart
        startAudioAndKeepOn()
        shareView?.visibility = View.GONE

        videoView.centerPlayImageView.visibility = View.GONE
        videoView.coverImageView.visibility = View.GONE

        videoView.showPause()


        aliyunRenderView.start()

        miniProgress.visibility = hideShowDeal(View.VISIBLE)

        hideCenterView()
        hideImageBack()

        videoStateListener?.onPlayResume()
    }

    private fun pausePlay() {
        playState = statePause
        stopAudioAndKeepOn()

        showBottomSheet()

        showImageBack()

        videoView.showPlay()


        // Saves the seek bar value, which is in seconds, so a later startPlay can resume from it.
        currentUrlRes?.run {
            VideoTimeCache.putCache(this.url, seekBar.progress)
        }

        aliyunRenderView.pause()
        videoStateListener?.onPlayPause()
    }

    internal fun init() {
        // Only an AppCompatActivity is observed. Other contexts get no automatic pause or release.
        if (context is AppCompatActivity) {
            context.lifecycle.addObserver(this)
        }
    }


    /**
     * Takes the render view, which draws into a TextureView, and wires its callbacks. addRateView
     * and bindListeners come last because the listeners refer to the rate view.
     */
    internal fun initPlayer(aliyunRenderView: AliyunRenderView) {

        this.aliyunRenderView = aliyunRenderView
        aliyunRenderView.setSurfaceType(AliyunRenderView.SurfaceType.TEXTURE_VIEW)

        aliyunRenderView.setOnCompletionListener {
            UtilityKT.d(aliTag, "===== 播放完成")
            onPlayComplete()

        }
        aliyunRenderView.setOnErrorListener {
            UtilityKT.e(aliTag, "code = ${it.code}; msg=${it.msg}; extra = ${it.msg}}")
            showError()

        }
        aliyunRenderView.setOnPreparedListener {
            UtilityKT.d(aliTag, "===== 准备成功事件")
        }
        aliyunRenderView.setOnVideoSizeChangedListener { width, height ->
        }
        aliyunRenderView.setOnRenderingStartListener {
            UtilityKT.d(aliTag, "===== 首帧渲染显示")
            videoView.hideLoading()

            // Applies the position read in startPlay once the first frame shows.
            if (resumeSeekPosition > 0) {
                aliyunRenderView.seekTo(resumeSeekPosition * 1000L, IPlayer.SeekMode.Accurate)
            }
        }
        aliyunRenderView.setOnInfoListener {
            UtilityKT.d(aliTag, "code : ${it.code}, value: ${it.extraValue}, msg : ${it.extraMsg}")
            // A null code is treated as Unknown, which leads to showError.
            when (it.code ?: InfoCode.Unknown) {
                InfoCode.CurrentPosition -> {
                    if (!seeking) {
                        // update the progress at most every 500 ms
                        val now = System.currentTimeMillis()
                        // Throttle: updates within 500 ms of the last one, or of the end of a
                        // drag, are dropped.
                        if (abs(now - lastSeekTime) < 500L) return@setOnInfoListener
                        lastSeekTime = now

                        // Example: a position of 75400 ms with a duration of 200000 ms gives 75
                        // and 200 and shows "01:15/03:20". Nothing is updated while the duration
                        // is still 0.
                        val seconds = (it.extraValue / 1000).toInt()

                        val duration = aliyunRenderView.aliPlayer.duration

                        val totalSeconds = if (duration > 0) {
                            (duration / 1000).toInt()
                        } else 0
                        if (totalSeconds > 0) {
                            //回调进度
                            videoStateListener?.onProgressChanged(seconds, totalSeconds)


                            seekBar.progress = seconds
                            seekBar.max = totalSeconds

                            //设置最大进度全屏,更改文字

                            miniProgress.max = totalSeconds
                            miniProgress.progress = seconds

                            centerProgress.max = totalSeconds
                            centerProgress.progress = seconds

                            val times = String.format(Locale.getDefault(), "%02d:%02d/%02d:%02d",
                                    seconds / 60, seconds % 60, totalSeconds / 60, totalSeconds % 60)
                            videoView.showTime(times)
                        }
                    }
                }
                InfoCode.BufferedPosition -> {
                    val bufferPosition = it.extraValue
                    // The buffered position is in milliseconds and becomes seconds on the seek
                    // bar. Values of 1000 or less are ignored.
                    if (bufferPosition > 1000) {
                        seekBar.secondaryProgress = (bufferPosition / 1000).toInt()
                    }
                }

                InfoCode.LoopingStart -> {
                    videoStateListener?.onPlayLoop()
                }

                InfoCode.Unknown, InfoCode.VodURLExpired, InfoCode.DecoderError, InfoCode.FileListExpired, InfoCode.FreeTimeLimited, InfoCode.HttpOpenFailed -> {
                    showError()
                }
                else -> {
                }
            }
        }

        aliyunRenderView.setOnLoadingStatusListener(object : IPlayer.OnLoadingStatusListener {
            override fun onLoadingBegin() {
                UtilityKT.d(aliTag, "===== onLoadingBegin")
                videoView.showLoading()
            }

            override fun onLoadingEnd() {
                UtilityKT.d(aliTag, "===== onLoadingEnd")
                videoView.hideLoading()
            }

            override fun onLoadingProgress(per: Int, kbps: Float) {
                UtilityKT.d(aliTag, "===== onLoadingProgress: per=$per, kbps=$kbps")
            }
        })
        aliyunRenderView.setOnSeekCompleteListener {
            UtilityKT.d(aliTag, "===== OnSeekComplete")
        }
        aliyunRenderView.setOnSubtitleDisplayListener(object : IPlayer.OnSubtitleDisplayListener {
            override fun onSubtitleExtAdded(trackIndex: Int, url: String?) {

            }

            override fun onSubtitleHeader(trackIndex: Int, header: String?) {

            }

            override fun onSubtitleHide(trackIndex: Int, id: Long) {

            }

            override fun onSubtitleShow(trackIndex: Int, id: Long, data: String?) {

            }
        })
        aliyunRenderView.setOnTrackChangedListener(object : IPlayer.OnTrackChangedListener {
            override fun onChangedSuccess(trackInfo: TrackInfo?) {
            }

            override fun onChangedFail(trackInfo: TrackInfo?, errorInfo: ErrorInfo?) {

            }

        })
        aliyunRenderView.setOnStateChangedListener(object : IPlayer.OnStateChangedListener {
            override fun onStateChanged(newState: Int) {
            }
        })
        aliyunRenderView.setOnSnapShotListener { bitmap, width, height -> }

        addRateView()
        bindListeners()

    }

    /**
     * The seek bar range is in seconds. Programmatic changes also rewrite the time text, while
     * only user drags with a known max seek the player and move the center bar.
     */
    internal fun initSeekBar(seekBar: SeekBar) {
        this.seekBar = seekBar
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                if (seekBar != null) {
                    val time = String.format(Locale.getDefault(), "%02d:%02d/%02d:%02d",
                            progress / 60, progress % 60, seekBar.max / 60, seekBar.max % 60)

                    videoView.showTime(time)


                    if (seekBar.max > 0 && fromUser) {
                        seekPlayerTo(progress)
                        videoView.centerProgress.progress = progress
                    }

                }
            }

            // A drag shows the center bar and pauses auto-hide while the controls are shown.
            // Ending the drag re-arms auto-hide and restarts the 500 ms throttle.
            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                videoView.centerProgressView.visibility = View.VISIBLE
                seeking = true
                if (playState == stateCenterShowing) {
                    cancelDismiss()
                }
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                videoView.centerProgressView.visibility = View.GONE
                seeking = false
                lastSeekTime = System.currentTimeMillis()
                if (playState == stateCenterShowing) {
                    delayDismiss()
                }
            }
        })
        seekBar.setPadding(0, 0, 0, 0)
        seekBar.thumbOffset = 0

        // Both bars are taken from the view, so they belong to the same view as the seek bar.
        miniProgress = videoView.miniProgress
        centerProgress = videoView.centerProgress

    }


    /**
     * Sets stateStop before notifying the listener and stopping the player.
     */
    private fun stop() {
        playState = stateStop
        stopAudioAndKeepOn()

        videoStateListener?.onPlayStop()

        aliyunRenderView.stop()


    }

    /**
     * Loads the cover and the title through the listener. Without a listener, nothing happens.
     */
    fun onLoadCover() {

        videoStateListener?.let {
            it.loadCover(videoView.coverImageView)
            it.showTitle()
        }

    }

    /**
     * Releases audio focus, stops playback, drops pending hides and animation, releases the
     * player, then tells SingleVideoManager that this view is gone.
     */
    fun onDestroy() {
        audioManager.onDestroy()
        stop()
        cancelDismiss()
        videoView.rateContainer.animate().cancel()

        aliyunRenderView.release()

        SingleVideoManager.SingleHolder.instance.onVideoDestroy(videoView)


    }

    /**
     * The observer removes itself on ON_DESTROY. triggerDestroy removes it first, so onDestroy
     * does not run twice.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_PAUSE -> {
                onPause()
            }
            Lifecycle.Event.ON_DESTROY -> {
                onDestroy()
                source.lifecycle.removeObserver(this)
            }
            else -> {

            }
        }
    }

    /**
     * Converts dp to pixels as a float. dp2pxInt rounds instead, for example 15 dp at density 2.75
     * gives 41.
     */
    private fun dp2px(dp: Float): Float {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, videoView.context.resources.displayMetrics)
    }

    private fun Context.dp2pxInt(dp: Float): Int {
        val scale = this.resources.displayMetrics.density
        return (dp * scale + 0.5f).toInt()
    }


    fun setData(url: String, pgcId: String?, videoStateListener: VideoStateListener?) {
        this.pgcId = pgcId
        // Swaps the share view only when the listener offers a different one. The new view is
        // detached from any old parent, because a view can have only one, then added full size,
        // and the back container is brought above it.
        if (videoStateListener != null && videoStateListener.shareView != this.shareView) {

            this.shareView?.let {
                videoView.rootVideoView.removeView(it)
            }
            this.shareView = videoStateListener.shareView
            val parent = this.shareView?.parent
            if (parent is ViewGroup) parent.removeView(this.shareView)

            this.shareView?.let {
                videoView.rootVideoView.addView(it, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))

            }
            videoView.imageBackContainer.bringToFront()
        }

        // Stops the current video before the new URL is set on the player and prepared. The new
        // listener is stored only after that.
        resetView()
        UtilityKT.d("ListAutoPlayVideoUtils", url)

        currentUrlRes = AliStringUrlRes(url)

        currentUrlRes?.setData(aliyunRenderView.aliPlayer)

        aliyunRenderView.prepare()

        //回调
        this.videoStateListener = videoStateListener


        onLoadCover()
    }

    fun setPgc(pgc: Boolean) {
        this.pgc = pgc
        // Passed on only when screenHelper exists.
        screenHelper?.setPgcDetail(pgc)
    }


    private fun delayDismiss() {
        // Posts the auto-hide for 3 s later. cancelDismiss removes every pending copy.
        handler.postDelayed(hideRunnable, 3000)
    }

    private fun cancelDismiss() {
        handler.removeCallbacks(hideRunnable)
    }

    fun isFullScreen(): Boolean {
        // Full screen is read from the check box state, not from the window.
        return videoView.screenChangeCheck.isChecked
    }


    @Suppress("unused")
    fun setUse(use: Boolean) {
        videoView.clickView.isUse = use
    }

    fun setUseSeekTimeCache(use: Boolean) {
        // Takes effect at the next startPlay. Pausing still writes to the cache either way.
        seekMemory = use
    }

    /**
     * False in list auto-play mode, true after triggerPlayFirst.
     */
    fun processDispatchTouchEvent(): Boolean {
        return dispatchFlag
    }

    fun isRateButtonClicked(): Boolean {
        return rateClick
    }

    fun setRateButtonClicked(clicked: Boolean) {
        rateClick = clicked
    }

    fun onPause() {
        // Called on ON_PAUSE.
        triggerPause()
    }

    fun triggerPause() {
        // Pauses only when playing or when the rate panel was opened while playing. Paused,
        // stopped, ended and error states are left as they are.
        when (playState) {

            stateCenterShowing, stateStart -> {
                pausePlay()
            }
            stateBottomShowing -> {
                pauseByTips()
            }
        }

    }

    /**
     * Removes the lifecycle observer first so ON_DESTROY cannot release a second time.
     */
    fun triggerDestroy() {
        (context as? AppCompatActivity)?.lifecycle?.removeObserver(this)
        onDestroy()
    }

    fun triggerPlayAgain() {
        // Seeks to the start before resuming, and is used after playback ends.
        aliyunRenderView.seekTo(0, IPlayer.SeekMode.Accurate)
        resumePlay()

    }


    fun hideFullScreenIcon() {
        videoView.screenChangeCheck.visibility = View.GONE
    }

    /**
     * Set through setIsVerticalScreen. When true, the screen toggle reports clickToBigScreen and
     * the back button stays hidden.
     */
    private var vertical = false

    fun setIsVerticalScreen(vertical: Boolean) {
        this.vertical = vertical
    }

}
