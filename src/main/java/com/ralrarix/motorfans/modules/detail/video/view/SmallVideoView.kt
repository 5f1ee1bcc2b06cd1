/*
 * Hosts one short-video player inside a FrameLayout, with its cover, loading spinner, progress
 * bars, play icon, speed controls, danmaku controls and a fullscreen switch. setData and
 * resumeTryPlay call rebuildPlayer, which sizes the cover, takes a player from obtainPlayer, loads
 * the Playable URL and binds the player callbacks; those callbacks then drive the progress UI,
 * cover hiding and the ActionCallback and ViewTouchListener hooks. Playback is gated by three
 * pause flags (quick, user, danmaku), and each pause or resume path starts or stops the player
 * only when no other flag still holds. Speed lives in currentSpeed, while a long press plays at 2x
 * and keeps the previous speed in pickUpSavedSpeed. Fullscreen is a two-step handshake:
 * enterFullScreen sets fullScreenRequested and asks FullScreenHelper to rotate, then
 * setScreenConfig(true/false) moves the video layout and danmaku container through
 * ViewTouchListener.
 */
package com.ralrarix.motorfans.modules.detail.video.view

import android.animation.LayoutTransition
import android.app.Activity
import android.content.Context
import android.graphics.Point
import android.util.AttributeSet
import android.util.Pair
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import com.aliyun.player.IPlayer
import com.aliyun.player.source.UrlSource
import com.zenderen.android.log.L
import com.zenderen.android.util.CenterToast
import com.zenderen.android.util.OnSingleClickListener
import com.zenderen.android.util.ScreenUtil
import com.ralrarix.mtvideo.patch.GestureFrameLayout
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.common.utils.UiUtil
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.invisible
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.detail.video.DetailIntentUtil
import com.ralrarix.motorfans.modules.detail.video.FullScreenHelper
import com.ralrarix.motorfans.modules.detail.video.SmallVideoCLSModeChangedEvent
import com.ralrarix.motorfans.modules.global.binding.getDp
import com.ralrarix.motorfans.modules.global.binding.setVisible
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.mtvideo.external.SelectRateView
import com.ralrarix.mtvideo.view.SimpleAliVideoView

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.Locale
import java.util.concurrent.TimeUnit

import org.greenrobot.eventbus.EventBus

/**
 * 小视频播放视图
 * @see R.layout.view_small_video
 */
class SmallVideoView
@JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

  companion object {
    /**
     * Ordered cycle of selectable speeds: handleVideoSpeedClickEvent steps through it with
     * wrap-around, and onRateChecked2 looks up entries in it by float rate.
     */
    val speedList: List<SmallVideoSpeed> by lazy {
      mutableListOf(
        SmallVideoSpeed.S_0_7_5X,
        SmallVideoSpeed.S_1X,
        SmallVideoSpeed.S_1_25X,
        SmallVideoSpeed.S_1_5X,
        SmallVideoSpeed.S_2X
      )
    }
  }

  // Set by onRenderingStart once the first frame shows, and reset when rebuildPlayer creates a new
  // player; it decides whether resumeTryPlay hides the cover and is passed to playStart.
  private var rendered = false
  // Replaced only by rebuildPlayer with whatever obtainPlayer returns; may stay null, so every use
  // is null-safe.
  var videoView: SimpleAliVideoView? = null
  private var bottomSpace: FrameLayout? = null
  private var loadingProgress: ProgressBar? = null
  private var tinyProgress: ProgressBar? = null
  // Changed through handleCLSModeChangedEvent; while true, portrait long presses are ignored and
  // the play icon stays hidden in portrait.
  var clsMode = false
    private set
  private var danmakuText: AppCompatTextView? = null
  private var danmakuView: View? = null
  private var fastShowView: LinearLayout? = null
  private var fullFastShowView: LinearLayout? = null
  private var videoParent: LinearLayout? = null
  private var volumeImage: AppCompatImageView? = null
  private var danmakuImage: AppCompatImageView? = null
  private var speedTextFull: AppCompatTextView? = null
  private var playable: Playable? = null
  private var viewTouchListener: ViewTouchListener? = null
  private var coverImage: AppCompatImageView? = null
  private var videoLayout: RelativeLayout? = null
  private var playStateImage: AppCompatImageView? = null
  private var mtVideoGesture: GestureFrameLayout? = null
  private var playTimeText: TextView? = null
  private var totalTimeText: TextView? = null
  private var seekBar: SeekBar? = null
  // True while the seek bar thumb is dragged, so currentPos callbacks do not overwrite the thumb
  // position.
  private var userSeeking: Boolean = false

  // 暂停条件，任一满足即暂停，都不满足时才播放。
  private var quickPaused = false // 快速暂停
  private var userPaused = false // 手动点击暂停
  private var danmakuPaused = false // 弹幕暂停
  // When positive, updateBannerSize uses it as the base video height instead of screen width times
  // the horizontal proportion.
  private var myScrollMinHeight = 0
  // Five-second timer that hides the play icon after a seek drag; cancelled when a new drag
  // starts, on play end and in destroy.
  private var seekTimer: Disposable? = null
  var handleOnDoubleTapEvent: ((MotionEvent?) -> Unit)? = null
  var handleStartPlayEvent: ((Boolean) -> Unit)? = null
  var onVideoViewSpeedChangedListener: ((SmallVideoSpeed) -> Unit)? = null
  // Supplier called by rebuildPlayer; a null result leaves the view with no player.
  var obtainPlayer: (() -> SimpleAliVideoView?)? = null
  var actionCallback: ActionCallback? = null
  private var videoHeight = 0
  private var videoWidth = 0
  // touchZone is set by handleLongPress and read in the portrait onFingerUp, then reset to
  // initialTouchZone after every release.
  private var initialTouchZone = 0
  private val centerZone = 1
  private val sideZone = 2
  private var touchZone = initialTouchZone
  // Landscape long-press state; set when a landscape long press starts speed-up and cleared on
  // release, which restores the speed.
  private var speedLongPressing = false
  // Set by enterFullScreen; setScreenConfig(true) ignores any landscape config that arrives
  // without it, and exiting fullscreen clears it.
  private var fullScreenRequested: Boolean = false

  // 为 true 时隐藏底部留白
  private var isSmallLayout = true

  //region full
  private var exitFullButton: ImageView? = null
  private var floatFullView: ConstraintLayout? = null
  private var fullsView: ConstraintLayout? = null
  private var speedRootFull: FrameLayout? = null
  private var fullVideoGesture: GestureFrameLayout? = null
  // True between setScreenConfig(true) and setScreenConfig(false); it routes speed hints to the
  // fullscreen overlay and changes play-icon and long-press behaviour.
  var isLandScreen = false
  // Portrait layout params of videoView, captured before they are replaced with MATCH_PARENT and
  // restored when fullscreen ends.
  private var savedLayoutParams: ViewGroup.LayoutParams? = null
  // Whether the speed panel is slid in; a landscape tap closes the panel before it does anything
  // else.
  private var speedPanelVisible = false
  private var speedPanelShown = false
  // Resting offset of the speed panel (180 dip converted to px); the panel slides to 0 to show and
  // back to this offset to hide.
  private val speedPanelTranslationX = UiUtil.dip2px(180f).toFloat()
  private var flVideoRoot: FrameLayout? = null
  private var landscapeBtn: TextView? = null
  //endregion

  var currentSpeed = SmallVideoSpeed.S_1X
    private set
  private var pickUpSavedSpeed: SmallVideoSpeed? = null // 长按加速时，暂存的速度。
  private var danmakuContainer: FrameLayout? = null
  private var fullDanmakuLayout: ViewGroup? = null
  private val rateView: SelectRateView by lazy {
    SelectRateView(context, true)
  }

  val currentPlayTime: Long?
    get() = videoView?.playCurrentMillisecondPos

  // Binds every child view first, because setupSeekBar, the gesture listeners and setupRateView
  // all dereference those fields.
  init {
    val rootView = LayoutInflater.from(context).inflate(R.layout.view_small_video, this, true)
    videoLayout = rootView.findViewById(R.id.video_layout)
    danmakuContainer = rootView.findViewById(R.id.layoutFullDanmakuContainer)
    fullDanmakuLayout = rootView.findViewById(R.id.layoutFullDanmaku)
    videoParent = rootView.findViewById(R.id.video_parent)
    //region full
    exitFullButton = rootView.findViewById(R.id.exitFullBtn)
    floatFullView = rootView.findViewById(R.id.floatFullView)
    fullsView = rootView.findViewById(R.id.fullsView)
    fullVideoGesture = rootView.findViewById(R.id.fullVideoGesture)
    //endregion
    bottomSpace = rootView.findViewById(R.id.bottomSpace)
    coverImage = rootView.findViewById(R.id.image_cover)
    playStateImage = rootView.findViewById(R.id.image_play_state)
    volumeImage = rootView.findViewById(R.id.image_volume)
    loadingProgress = rootView.findViewById(R.id.loading_progress)
    tinyProgress = rootView.findViewById(R.id.tiny_progress)
    mtVideoGesture = rootView.findViewById(R.id.mt_video_font)
    playTimeText = rootView.findViewById(R.id.video_banner_play_time)
    totalTimeText = rootView.findViewById(R.id.video_banner_total_time)
    seekBar = rootView.findViewById(R.id.video_banner_seek_bar)
    fastShowView = rootView.findViewById(R.id.ll_fast_show_view)
    landscapeBtn = rootView.findViewById(R.id.landscapeBtn)
    fullFastShowView = rootView.findViewById(R.id.full_fast_show_view)
    flVideoRoot = rootView.findViewById(R.id.flVideoRoot)
    speedRootFull = rootView.findViewById(R.id.flSpeedRootFull)
    speedTextFull = rootView.findViewById(R.id.tvSpeedFull)
    danmakuImage = rootView.findViewById(R.id.imageFullDanmaku)
    danmakuView = rootView.findViewById(R.id.viewFullDanmaku)
    danmakuText = rootView.findViewById(R.id.textFullDanmaku)
    // The speed label opens the landscape speed panel through hideFloatPanel2.
    speedTextFull?.setOnClickListener { hideFloatPanel2() }
    fullDanmakuLayout?.setOnClickListener(object : OnSingleClickListener() {
      override fun onClicked(v: View?) {
        // Danmaku input opens only while danmaku is switched on; users who are not logged in are
        // sent to login instead.
        if (actionCallback?.danmakuOpen == true) {
          if (IUserInfoHolder.userInfo.hasLogin()) {
            actionCallback?.horizontalDanmakuClick()
          } else {
            Utility.startLogin(context)
          }
        }
      }
    })
    danmakuImage?.setOnClickListener(object : OnSingleClickListener() {
      override fun onClicked(v: View?) {
        toggleDanmaku()
      }
    })
    volumeImage?.setOnClickListener(object : OnSingleClickListener() {
      override fun onClicked(v: View?) {
        // Flips mute on the current player and picks the icon from the new state.
        videoView?.apply {
          isMute = !isMute
          volumeImage?.setImageResource(if (isMute) R.drawable.hm_mall_video_volunm_close else R.drawable.hm_mall_video_volumn)
        }
      }
    })
    landscapeBtn?.setOnClickListener { enterFullScreen() }
    setupSeekBar()
    mtVideoGesture?.gestureListener = object : GestureFrameLayout.OnGestureListener {
      override fun onSingleTapConfirmed(e: MotionEvent?) {
        onSingleClick()
      }

      override fun onShowPress() {

      }

      // Detaches the move forwarder so finger moves after the press are no longer sent on; only a
      // side-zone press ends the speed hint, and a center long press is just reset.
      override fun onFingerUp() {
        mtVideoGesture?.moveListener = null
        if (touchZone == sideZone) {
          // endSpeedPress hides the hint and reports the release without calling setSpeed, unlike
          // showPickUpSpeedView(false).
          endSpeedPress()
          viewTouchListener?.onFingerUp()
        }
        touchZone = initialTouchZone
      }

      override fun onLongPress(e: MotionEvent?) {
        // Portrait long press is ignored in CLS mode and in landscape, where fullVideoGesture
        // handles long presses.
        if (clsMode.not() && isLandScreen.not()) {
          e?.let {
            handleLongPress(it)
          }
        }
      }

      override fun onScrollHorizontal(distance: Float) {
      }

      override fun onDoubleTap(e: MotionEvent?) {
        handleOnDoubleTapEvent?.invoke(e)
      }

      override fun onFling(e1: MotionEvent?, e2: MotionEvent?, velocityX: Float, velocityY: Float) {
        // Any fling on the portrait layer posts a request to leave CLS mode.
        EventBus.getDefault().post(SmallVideoCLSModeChangedEvent(false))
      }
    }
    exitFullButton?.setOnClickListener { exitFull() }
    // Landscape gesture layer, made visible only by setScreenConfig(true).
    fullVideoGesture?.gestureListener = object : GestureFrameLayout.OnGestureListener {
      override fun onShowPress() {

      }

      override fun onFingerUp() {
        // Release after a landscape long press restores the saved speed through
        // showPickUpSpeedView(false).
        if (speedLongPressing) {
          speedLongPressing = false
          showPickUpSpeedView(false)
        }
      }

      override fun onSingleTapConfirmed(e: MotionEvent?) {
        // Tap priority: an open speed panel closes first; a paused video toggles playback; a
        // playing video toggles the floatFullView overlay, using isSelected as its shown flag.
        if (speedPanelVisible) {
          hideSpeedPanel()
        } else {
          if (isPlaying().not()) {
            onSingleClick()
          } else {
            if (floatFullView?.isSelected == true) {
              floatFullView?.isSelected = false
              floatFullView?.gone()
            } else {
              floatFullView?.isSelected = true
              floatFullView?.visible()
            }
          }
        }
      }

      override fun onDoubleTap(e: MotionEvent?) {
        onSingleClick()
      }

      override fun onLongPress(e: MotionEvent?) {
        // Speed-up in landscape starts only while the video is playing.
        if (isPlaying() && isLandScreen) {
          speedLongPressing = true
          showPickUpSpeedView(true)
        }
      }

      override fun onScrollHorizontal(distance: Float) {
      }

      override fun onFling(e1: MotionEvent?, e2: MotionEvent?, velocityX: Float, velocityY: Float) {
        L.d("SmallVideo", "onFling 222")
      }
    }
    playStateImage?.setOnClickListener { onSingleClick() }
    setupRateView()
  }

  // Applies the rate to the player, labels 1x as "倍速" and other speeds with their desc, and checks
  // the matching panel entry; it never changes currentSpeed, so callers must update it.
  private fun setSpeed(speed: SmallVideoSpeed) {
    videoView?.setSpeed(speed.getSpeed())
    speedTextFull?.text = if (speed.getSpeed() == 1f) "倍速" else speed.desc
    rateView.setChecked(speed.getSpeed())
  }

  /**
   * 横屏下展开倍速面板
   */
  fun hideFloatPanel2() {
    // Slides the speed panel in over 200 ms and hides the float overlay first, so the two do not
    // overlap.
    speedPanelShown = true
    floatFullView?.isSelected = false
    floatFullView?.gone()
    speedRootFull?.animate()?.translationX(0f)?.setDuration(200)
    speedPanelVisible = true
  }

  //region 视图切换显示 详细UI
  /**
   * 未播放且未被暂停时，开始播放。
   * [startPlayer]
   */
  fun mayStartPlayer() {
    // Checks the user and danmaku flags but not quickPaused; resumeTryPlay clears quickPaused
    // before calling this.
    if (isPlaying()) {
      return
    }
    if (userPaused || danmakuPaused) {
      return
    }
    startPlayer()
  }

  // 调用后接着播放暂停的视频
  fun resumePlayer() {
    // Checks no pause flag, so callers gate it themselves.
    playStateImage?.gone()
    videoView?.start()
    hideFloatPanel()
  }

  // 暂停正在播放的视频
  fun pauseVideoPlayer() {
    // Pauses only a playing player, but reports playPause either way.
    videoView?.let {
      if (it.isPlaying) {
        it.pause()
      }
    }
    actionCallback?.playPause()
  }

  // 弹幕暂停
  fun danmakuPauseAction() {
    // Shows the play icon except in portrait CLS mode, and pauses only when no other flag has
    // already paused playback.
    danmakuPaused = true
    playStateImage?.setImageResource(com.ralrarix.mtvideo.R.drawable.icon_play_style1)
    playStateImage?.setVisible(isLandScreen || clsMode.not())
    if (userPaused || quickPaused) {
      return
    }
    pauseVideoPlayer()
  }

  // 手动 或 外部播放条件 满足，播放视频
  fun startPlayer() {
    // Reports the start through handleStartPlayEvent before starting the player, and checks no
    // pause flag.
    playStateImage?.gone()
    handleStartPlayEvent?.invoke(true)
    videoView?.start()
  }

  // 重试异常 或 回到视频 播放。
  fun resumeTryPlay() {
    //挂起时， rebuildPlayer() 为false，即播放器没变，不需要再 loadCover
    val rebuilt = rebuildPlayer()
    // A new player has not drawn a frame yet, so the cover must stay until onRenderingStart.
    if (rebuilt) {
      rendered = false
    }

    if (rendered) {
      // 视频已播放首帧，隐藏封面。
      coverImage?.gone()
      L.d("SmallVideo", "Resumed：播放器未变动，不需要封面。" + this@SmallVideoView)
    }
    // quickPaused is cleared here; a new player goes through mayStartPlayer and an existing one
    // through startPlayback, and both still respect user and danmaku pauses.
    quickPaused = false
    if (rebuilt) {
      mayStartPlayer()
    } else {
      startPlayback()
    }
  }

  // 解除弹幕暂停
  fun danmakuResume() {
    // Clears only the danmaku flag; playback resumes only if the user and quick flags are also
    // clear.
    danmakuPaused = false
    if (userPaused || quickPaused) {
      return
    }
    resumePlayer()
  }

  /**
   * 长按时 显示/隐藏倍速提示
   */
  fun showPickUpSpeedView(show: Boolean) {
    // Show saves the current speed, plays at 2x and shows the hint for the current orientation;
    // hide restores the saved speed (or keeps currentSpeed if none was saved). Example: at 1.25x a
    // long press plays 2x and the release returns to 1.25x. The listener is told 2x while pressing
    // and the restored speed afterwards.
    if (show) {
      pickUpSavedSpeed = currentSpeed
      setSpeed(SmallVideoSpeed.S_2X)
      if (isLandScreen) {
        fullFastShowView?.visible()
      } else {
        fastShowView?.visible()
      }
      bottomSpace?.invisible()
    } else {
      currentSpeed = pickUpSavedSpeed ?: currentSpeed
      setSpeed(currentSpeed)
      pickUpSavedSpeed = null
      if (isLandScreen) {
        fullFastShowView?.gone()
      } else {
        fastShowView?.gone()
      }
      bottomSpace?.setVisible(isSmallLayout.not())
    }
    viewTouchListener?.onSpeedLongPressChanged(if (show) SmallVideoSpeed.S_2X else currentSpeed, isLandScreen, show)
  }

  /**
   * 竖屏长按结束，隐藏倍速提示。
   */
  fun endSpeedPress() {

    // Drops the saved speed; currentSpeed still holds the pre-press value because
    // showPickUpSpeedView(true) changed only the player rate.
    pickUpSavedSpeed = null
    fastShowView?.gone()
    bottomSpace?.setVisible(isSmallLayout.not())
    viewTouchListener?.onSpeedLongPressChanged(SmallVideoSpeed.S_2X, false, false)
  }

  fun trackSpeedSelect() {
    // Reports the chosen speed desc and status "1" in CLS mode, "0" otherwise.
    MotorLogManager.track(
      "A_CSP0350004706",
      Pair("select", currentSpeed.desc),
      Pair("status", if (clsMode) "1" else "0")
    )
  }

  // Acts only when user-paused: it clears that flag and starts the player directly without
  // checking the other two flags; start=true also reports playStart through hideFloatPanel.
  fun checkUserPauseThenPlay(start: Boolean = false) {
    if (userPaused) {
      userPaused = false
      playStateImage?.gone()
      videoView?.start()
      if (start) {
        hideFloatPanel()
      }
    }
  }

  fun startSeekHideTimer() {
    // Hides the play icon five seconds later on the main thread.
    this.seekTimer = Flowable.timer(5, TimeUnit.SECONDS)
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe {
        hidePlayIcon()
      }
  }

  fun setupSeekBar() {
    seekBar?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
      // Progress is in whole seconds, so 125 shows "02:05"; only user drags with a known duration
      // seek, undo a user pause and notify the callback.
      override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        if (seekBar == null) {
          return
        }
        playTimeText?.let {
          it.text = String.format(Locale.getDefault(), "%02d:%02d", progress / 60, progress % 60)
        }
        if (seekBar.max > 0 && fromUser) {
          playerSeek(progress)
          checkUserPauseThenPlay(false)
          actionCallback?.apply {
            innerSeekChanged(progress)
          }
        }
      }

      // Remembers whether this drag did the muting, so the end of the drag unmutes only in that
      // case and a mute the user set stays on.
      var mutedBySeek = false

      override fun onStartTrackingTouch(seekBar: SeekBar?) {
        userSeeking = true
        if (videoView?.isMute == false) {
          mutedBySeek = true
          videoView?.isMute = true
        }
        // Stops the hide timer so the play icon is not hidden mid-drag.
        cancelSeekTimer()
      }

      override fun onStopTrackingTouch(seekBar: SeekBar?) {
        userSeeking = false
        if (mutedBySeek) {
          mutedBySeek = false
          videoView?.isMute = false
        }
        // A user-paused video keeps its play icon visible, so the hide timer restarts only while
        // not user-paused.
        if (userPaused.not()) {
          startSeekHideTimer()
        }
      }

    })
  }
  //endregion

  fun bindPlayerListeners() {
    videoView?.setPlayListener(object : SimpleAliVideoView.PlayListener {

      // Positions arrive in ms and are truncated to seconds for both bars: duration 90000 with
      // position 61500 gives max 90, progress 61 and the texts "/01:30" and "01:01". This is
      // skipped while dragging.
      override fun currentPos(position: Long) {
        if (userSeeking) {
          return
        }
        viewTouchListener?.seekBar(position)
        val duration = videoView?.getDuration() ?: 0L
        val durationSec = (duration / 1000).toInt()
        val currentSec = (position / 1000).toInt()
        tinyProgress?.apply {
          max = durationSec
          progress = currentSec
        }
        seekBar?.apply {
          max = durationSec
          progress = currentSec
        }
        totalTimeText?.text = String.format(
            Locale.getDefault(), "%02d:%02d",
            durationSec / 60, durationSec % 60
        ).let { "/$it" }
        playTimeText?.text =
            String.format(Locale.getDefault(), "%02d:%02d", currentSec / 60, currentSec % 60)
      }

      // The buffered position in seconds becomes the seek bar's secondary progress.
      override fun bufferPos(position: Long) {
        val seconds = (position / 1000).toInt()
        seekBar?.secondaryProgress = seconds
        viewTouchListener?.seekBarBuffer(position)
      }

      // Playback loops: the icons and cover are hidden, playEnd is reported, then replayFromStart
      // restarts from 0.
      override fun onPlayEnd() {
        cancelSeekTimer()
        hidePlayIcon()
        playStateImage?.let {
          it.gone()
          it.setImageResource(com.ralrarix.mtvideo.R.drawable.icon_play_style1)
        }
        coverImage?.gone()
        actionCallback?.playEnd()
        replayFromStart()
      }

      override fun onLoadingBegin() {
        actionCallback?.loadingStart()
        loadingProgress?.visible()
      }

      override fun onLoadingEnd() {
        actionCallback?.loadingEnd()
        loadingProgress?.gone()
      }

      // The first drawn frame marks the player rendered and removes the cover.
      override fun onRenderingStart() {
        rendered = true
        coverImage?.gone()
        viewTouchListener?.videoRender()
      }

      // Errors also report videoRender, so the host reacts to them the same way as to a first
      // frame.
      override fun onError(errorCode: Int) {
        viewTouchListener?.videoRender()
      }
    })
    videoView?.setPlayStateChangedListener(object : SimpleAliVideoView.PlayStateChangedListener {
      override fun onPlayStarted() {
        loadingProgress?.gone()
      }

      override fun onPlayPaused() {

      }
    })
  }

  fun updateBannerSize() {
    // Returns early unless the playable has a positive width and height, leaving videoWidth and
    // videoHeight unchanged. Width is always the screen width. Example: screen width 1080 with a
    // 720x1280 video gives truthHeight 1080*1280/720 = 1920; if 200.getDp() plus 1920 exceeds the
    // screen height, videoHeight becomes the screen height and the bottom space is hidden,
    // otherwise the larger of the base height and 1920 is used.
    val bannerPlayVideoSize = playable?.bannerPlayVideoSize ?: kotlin.run { return }
    var videoSize: kotlin.Pair<Int, Int>? =
        if (bannerPlayVideoSize.first > 0 && bannerPlayVideoSize.second > 0) bannerPlayVideoSize
        else null
    if (videoSize == null) return
    val width = videoSize.first
    val height = videoSize.second
    L.d("smallVideos", "width: $width  height: $height")
    videoWidth = ScreenUtil.getScreenWidth(context)

    videoHeight = if (myScrollMinHeight > 0) {
      myScrollMinHeight
    } else {
      (ScreenUtil.getScreenWidth(context) * ScreenUtil.horizontalScreenProportion()).toInt()
    }
    // 实际应该显示的高度
    val truthHeight = ScreenUtil.getScreenWidth(context) * height / width
    if (200.getDp() + truthHeight > ScreenUtil.getScreenHeight(context)) {
      videoHeight = ScreenUtil.getScreenHeight(context)
    } else if (videoHeight <= truthHeight) {
      videoHeight = truthHeight
    }
    L.d("smallVideos", "realWidth: ${this.width}  realHeight: ${this.height}")
    L.d("smallVideos", "scrollMinHeight: ${myScrollMinHeight} ")
    // Uses the same condition as the height clamp, so a clamped video always hides the bottom
    // space.
    isSmallLayout =
      (200.getDp() + truthHeight > ScreenUtil.getScreenHeight(context))
    if (isSmallLayout) {
      bottomSpace?.gone()
    } else {
      bottomSpace?.visible()
    }
  }

  fun replayFromStart() {
    // Seeks accurately to 0, starts and reports a rendered start at position 0.
    videoView?.seekTo(0, IPlayer.SeekMode.Accurate)
    startPlayer()
    actionCallback?.playStart(0L, true)
  }

  fun handleLongPress(it: MotionEvent) {
    // Side zones are 60.getDp() wide at each screen edge, measured by raw X; a center press is
    // passed to centerLongPress, while a side press plays at 2x, forwards finger moves and undoes
    // a user pause.
    val screenWidth = ScreenUtil.getScreenWidth(context)
    val protectPixel = 60.getDp()
    val x = it.rawX
    if (x > protectPixel && x < (screenWidth - protectPixel)) {
      touchZone = centerZone
      actionCallback?.centerLongPress()
    } else {
      touchZone = sideZone
      showPickUpSpeedView(true)
      viewTouchListener?.startRateScroll(currentSpeed, SmallVideoSpeed.S_2X, it)
      mtVideoGesture?.moveListener = { event ->
        viewTouchListener?.longPressMove(event)
      }
      checkUserPauseThenPlay(true)
    }
  }

  fun bindScale(action: ((Boolean, Float) -> Unit)? = null) {
    mtVideoGesture?.bindScale(flVideoRoot, action)
  }

  // Enter is ignored for small layouts or without enterFullScreen; it detaches videoLayout,
  // switches the player to fit and MATCH_PARENT, and hands the layout and danmaku container to
  // fullView. Exit reattaches the layout from exitFullView, restores fill scale and the saved
  // params, returns the danmaku container and clears the request.
  fun setScreenConfig(isFull: Boolean) {
    if (isFull) {
      if (isSmallLayout) return
      if (fullScreenRequested.not()) return
      // Danmaku layout changes are animated only in fullscreen.
      fullDanmakuLayout?.layoutTransition = LayoutTransition()
      isLandScreen = true
      fullVideoGesture?.visible()
      bottomSpace?.gone()
      floatFullView?.gone()
      floatFullView?.isSelected = false
      playStateImage?.setVisible(isPlaying().not())
      videoParent?.let { parent ->
        videoLayout?.let {
          parent.removeView(it)
        }
      }
      // Saved before replacement so exit can restore the portrait size.
      savedLayoutParams = videoView?.layoutParams
      videoView?.setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FIT)
      videoView?.layoutParams = RelativeLayout.LayoutParams(
          RelativeLayout.LayoutParams.MATCH_PARENT,
          RelativeLayout.LayoutParams.MATCH_PARENT
      )
      if (videoView?.parent != null) {
        videoParent?.removeView(videoView)
      }
      videoLayout?.let {
        viewTouchListener?.fullView(it, danmakuContainer)
      }
    } else {
      fullDanmakuLayout?.layoutTransition = null
      isLandScreen = false
      fullVideoGesture?.gone()
      bottomSpace?.visible()
      playStateImage?.setVisible(clsMode.not() && isPlaying().not())
      videoParent?.let { parent ->
        viewTouchListener?.exitFullView()?.let {
          // Index 0 places the layout beneath the other children of videoParent.
          parent.addView(it, 0)
        }
      }
      videoView?.setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FILL)
      if (videoView?.parent == null) {
        videoParent?.addView(videoView)
      }
      savedLayoutParams?.let {
        videoView?.layoutParams = it
      }
      danmakuContainer?.let {
        viewTouchListener?.exitDanmaku(it)
      }
      fullScreenRequested = false
    }
  }

  fun setupRateView() {
    speedRootFull?.apply {
      // The panel starts off-screen by speedPanelTranslationX.
      translationX = speedPanelTranslationX
      val speedRateViewLayoutParams = FrameLayout.LayoutParams(
          FrameLayout.LayoutParams.MATCH_PARENT,
          FrameLayout.LayoutParams.MATCH_PARENT
      )
      addView(rateView, speedRateViewLayoutParams)
    }
    rateView.setRateChangeListener(object : SelectRateView.RateChangeListener {
      override fun onClick(rate: Float) {
        hideSpeedPanel()
      }

      override fun onRateChecked(rate: Float) {
        onRateChecked2(rate)
      }
    })
  }

  /**
   * [SelectRateView.RateChangeListener.onRateChecked]
   */
  fun onRateChecked2(rate: Float) {
    // Closes the panel and, for a rate different from the current one, passes the matching
    // speedList entry to onVideoViewSpeedChangedListener; rates not in the list are ignored. This
    // method changes neither currentSpeed nor the player rate.
    hideSpeedPanel()
    if (rate != currentSpeed.getSpeed()) {
      val index = speedList.indexOfFirst { it.getSpeed() == rate }
      if (index >= 0 && index < speedList.size) {
        onVideoViewSpeedChangedListener?.invoke(speedList[index])
      }
    }
  }

  //region helper method
  fun hideSpeedPanel() {

    speedRootFull?.animate()?.translationX(speedPanelTranslationX)?.setDuration(200)

    speedPanelVisible = false
  }

  fun hidePlayIcon() {
    playStateImage?.gone()
  }

  fun playerSeek(progress: Int) {
    // Converts progress in seconds to milliseconds.
    videoView?.seekTo(progress * 1000L, IPlayer.SeekMode.Accurate)
  }

  fun quickPause() {
    // Shows the cover and pauses only when no other flag has already paused playback.
    coverImage?.visible()
    quickPaused = true
    if (userPaused || danmakuPaused) {
      return
    }
    pauseVideoPlayer()
  }

  fun setExpand(isExpand: Boolean) {
    // When expanded, the bottom space shows only if the player height plus 200.getDp() fits in the
    // screen height; when collapsed, the tiny progress bar and the bottom space are hidden.
    if (isExpand) {
      videoView?.let {
        val params = it.layoutParams
        val dstHeight = params.height + 200.getDp()
        if (dstHeight > ScreenUtil.getNewScreenHeight(context)) {
          bottomSpace?.gone()
        } else {
          bottomSpace?.visible()
        }
      }
    } else {
      tinyProgress?.gone()
      bottomSpace?.gone()
    }
  }

  fun onSingleClick() {
    // Toggles through the user flag; the state reported afterwards can still be paused if the
    // danmaku or quick flag blocks the resume.
    if (videoView?.isPlaying == true) {
      pauseByUser()
    } else {
      if (isLandScreen) {
        playStateImage?.let {
          it.setImageResource(R.drawable.hm_mall_video_pause_big)
          it.visible()
        }
      } else {
        playStateImage?.gone()
      }
      resumeByUser()
    }

    viewTouchListener?.startBtn(isPlaying())
  }

  fun cancelSeekTimer() {
    // Disposes only a live timer.
    this.seekTimer?.takeIf { it.isDisposed.not() }?.dispose()
  }

  fun setViewTouchListener(viewTouchListener: ViewTouchListener) {
    this.viewTouchListener = viewTouchListener
  }

  fun enterFullScreen() {
    // The flag is set before rotating so the resulting setScreenConfig(true) is accepted; nothing
    // happens unless the context is an Activity.
    fullScreenRequested = true
    videoLayout?.let {
      val activity = context as? Activity?
      activity?.let { act ->
        FullScreenHelper.toFullScreen(act)
      } ?: Unit
    } ?: Unit
  }

  fun exitFull() {
    // Does not clear fullScreenRequested; setScreenConfig(false) does.
    videoLayout?.let {
      val activity = context as? Activity?
      activity?.let { act ->
        FullScreenHelper.toNormalView(act)
      } ?: Unit
    } ?: Unit
  }

  fun rebuildPlayer(): Boolean {
    // Keeps a live, unreleased player and returns false. Otherwise it resizes, reloads the cover,
    // swaps in a new centered MATCH_PARENT player at index 0 under the overlays, unmuted with fill
    // scale, then sets the source and binds listeners. It returns true even if obtainPlayer gave
    // null.
    if (videoView?.isReleased() != true && videoView != null) {
      return false
    }
    updateBannerSize()
    playable?.let(::loadCover)
    videoView?.let {
      videoLayout?.removeView(it)
    }
    videoView = null
    val p = obtainPlayer?.invoke()
    if (p != null) {
      val params = RelativeLayout.LayoutParams(
          RelativeLayout.LayoutParams.MATCH_PARENT,
          RelativeLayout.LayoutParams.MATCH_PARENT
      )
      params.addRule(RelativeLayout.CENTER_IN_PARENT)
      p.layoutParams = params
    }
    videoView = p
    videoView?.let {
      it.isMute = false
      it.setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FILL)
      videoLayout?.addView(it, 0)
    }
    playable?.let(::setupDataSource)
    bindPlayerListeners()
    return true
  }

  // Relies on videoWidth and videoHeight from updateBannerSize, so it must run after that; the
  // explicit size is set after videoParamsSizeChange, which receives height before width.
  fun loadCover(playabb: Playable) {
    coverImage?.let {
      ImageLoader.adapterLoadImg7(
          it, playabb.bannerPlayCoverUrl,
          R.drawable.small_video_bg, R.drawable.small_video_bg
      )
      DetailIntentUtil.videoParamsSizeChange(
          it, playabb.bannerPlayVideoSize?.second ?: 0,
          playabb.bannerPlayVideoSize?.first ?: 0
      )
      val params = it.layoutParams
      params?.apply {
        this.height = videoHeight
        this.width = videoWidth
        L.d("smallVideos", "imageinitHeight: ${videoHeight} ")
        L.d("smallVideos", "imageinitWidth: ${videoWidth} ")
      }
      it.layoutParams = params
      it.visible()
    }
  }

  fun setupDataSource(bannerVideoView: Playable) {
    // Prepares the URL, and sizes the player to videoWidth by videoHeight only when the playable
    // size is positive in both dimensions.
    val source = UrlSource()
    source.uri = bannerVideoView.bannerPlayVideoUrl
    videoView?.let {
      it.setDataSource(source)
      it.prepare()

      val lp = it.layoutParams
      var videoSize = bannerVideoView.bannerPlayVideoSize
      videoSize = if (videoSize?.takeIf { p -> p.first > 0 && p.second > 0 } != null) videoSize else null
      if (lp != null && videoSize != null) {
        val width = videoSize.first
        val height = videoSize.second
        L.d("smallVideos", "width: $width  height: $height")
        lp.width = videoWidth
        lp.height = videoHeight
      }
      it.layoutParams = lp
    }
  }

  fun handleMoreSpeedClickEvent(sSpeed: SmallVideoSpeed, showMessage: Boolean = true) {
    // Stores, applies and tracks the speed, and optionally shows a toast.
    currentSpeed = sSpeed
    setSpeed(currentSpeed)
    trackSpeedSelect()
    if (showMessage) {
      CenterToast.showToast2("已切换至${currentSpeed.getSpeedStr()}倍速播放")
    }
  }

  fun getCLSMode(): Boolean = clsMode

  // The last line overrides the invisible bottom space set when entering CLS, so its final
  // visibility depends only on isSmallLayout.
  fun handleCLSModeChangedEvent(cls: Boolean) {
    this.clsMode = cls
    handleOnScaleChangedEvent(clsMode)
    bottomSpace?.setVisible(isSmallLayout.not())
  }

  fun handleOnScaleChangedEvent(isSmall: Boolean) {
    if (isSmall) {
      bottomSpace?.invisible()
      playStateImage?.gone()
    } else {
      bottomSpace?.setVisible(isSmallLayout.not())
      playStateImage?.setVisible(isPlaying().not())
    }
  }

  fun handleVideoSpeedClickEvent(): SmallVideoSpeed {
    // Steps to the next speed with wrap-around: 2x at index 4 gives (4+1) rem 5 = 0, which is
    // 0.75x; a speed not in the list gives index -1+1 = 0.
    val currentIndex = speedList.indexOf(currentSpeed)
    val nextIndex = (currentIndex + 1).rem(speedList.size)
    val nextSpeed = speedList.getOrNull(nextIndex) ?: speedList.first()
    currentSpeed = nextSpeed
    setSpeed(currentSpeed)
    return currentSpeed
  }

  /**
   * 按弹幕开关状态更新图标
   */
  fun checkDanmakuState() {
    // Treats a missing callback as danmaku open.
    val open = actionCallback?.danmakuOpen ?: true
    updateDanmakuIcon(open)
  }

  fun toggleDanmaku() {
    // Only asks the callback to flip; the icon updates when updateDanmakuIcon is called.
    val open = !(actionCallback?.danmakuOpen ?: true)
    actionCallback?.changeDanmakuState(open)
  }

  fun updateDanmakuIcon(open: Boolean) {
    danmakuImage?.setImageResource(
        if (open) R.drawable.mf_danmaku_full_open else R.drawable.mf_danmaku_full_close
    )
    danmakuView?.setVisible(open)
    danmakuText?.setVisible(open)
  }

  // Ignored in landscape. heightScale is the available height over videoHeight when the size is
  // known, else 1; videoHeight 2000 with layout height 1500 gives 0.75, so width is 0.75 of layout
  // width and height 1500. At 1 or more the player keeps full width and videoHeight, and the pivot
  // is the top center.
  fun changeSize(layoutSize: Point) {
    if (isLandScreen) {
      return
    }
    var videoSize = playable?.bannerPlayVideoSize
    videoSize = if (videoSize?.takeIf { p -> p.first > 0 && p.second > 0 } != null) videoSize else null
    // 可显示高度与视频高度之比
    val heightScale = videoSize?.let {
      layoutSize.y.toFloat() / videoHeight
    } ?: 1f
    val scaleX = if (heightScale > 0.9) 1f else heightScale
    val scaleY = 1f

    L.d(
        "smallVideos", "scaleX: $scaleX scaleY: $scaleY layoutSize.x: ${layoutSize.x}" +
        " layoutSize.y: ${layoutSize.y} "
    )
    videoView?.let {
      val videoViewLayoutPara = it.layoutParams
      videoViewLayoutPara.width = if (heightScale >= 1) layoutSize.x else (layoutSize.x * heightScale).toInt()
      videoViewLayoutPara.height = if (heightScale >= 1) videoHeight else layoutSize.y
      it.layoutParams = videoViewLayoutPara

      it.pivotX = ScreenUtil.getScreenWidth(context) / 2f
      it.pivotY = 0f
    }
  }

  fun isPlaying(): Boolean {
    return videoView?.isPlaying == true
  }

  fun setData(sVideoInfo: Playable) {
    // A playable equal to the current one is ignored.
    if (this.playable == sVideoInfo) {
      return
    }
    this.playable = sVideoInfo
    rebuildPlayer()
  }

  fun startPlayback() {
    // Checks the user and danmaku flags but not quickPaused, which resumeTryPlay clears before
    // calling this.
    if (userPaused || danmakuPaused) {
      return
    }
    videoView?.start()
    hideFloatPanel()
  }

  fun destroy() {
    videoView?.stop()
    videoView?.onDestroy()
    cancelSeekTimer()
  }

  fun setMyScrollMinHeight(minHeight: Int) {
    this.myScrollMinHeight = minHeight
  }

  fun hideFloatPanel() {
    // Only reports playStart with the current rendered flag.
    actionCallback?.playStart(rendered = rendered)
  }

  fun resumeByUser() {
    // Clears the user flag; playback resumes only if the danmaku and quick flags are also clear.
    userPaused = false
    if (danmakuPaused || quickPaused) {
      return
    }
    resumePlayer()
  }

  fun pauseByUser() {
    // Shows the play icon except in portrait CLS mode, and pauses only when no other flag has
    // already paused playback.
    userPaused = true
    playStateImage?.setImageResource(com.ralrarix.mtvideo.R.drawable.icon_play_style1)
    playStateImage?.setVisible(isLandScreen || clsMode.not())
    if (danmakuPaused || quickPaused) {
      return
    }
    pauseVideoPlayer()
  }
  //endregion

  interface Playable {
    /**
     * 视频封面
     */
    val bannerPlayCoverUrl: String?

    /**
     * 视频播放宽高，first：宽度，second：高度
     */
    val bannerPlayVideoSize: kotlin.Pair<Int, Int>?

    /**
     * 播放地址
     */
    val bannerPlayVideoUrl: String?
  }

  // Host hooks; danmakuOpen is read on every toggle and danmaku tap, and playEnd defaults to doing
  // nothing.
  interface ActionCallback {
    val danmakuOpen: Boolean
    fun loadingStart()
    fun loadingEnd()
    /**
     * hideFloatPanel passes only rendered; replayFromStart passes 0 and true.
     */
    fun playStart(startPosition: Long? = null, rendered: Boolean = true)
    fun playEnd() {}
    fun playPause()
    fun innerSeekChanged(progress: Int)
    fun horizontalDanmakuClick()
    fun changeDanmakuState(open: Boolean)
    fun centerLongPress()
  }

  // fullView, exitFullView and exitDanmaku move the video layout and danmaku container to and from
  // a fullscreen host; a null from exitFullView leaves videoParent without the layout.
  interface ViewTouchListener {
    fun exitFullView(): RelativeLayout?
    fun fullView(rootLayout: RelativeLayout, danmakuContainer: FrameLayout?)
    fun exitDanmaku(danmaku: FrameLayout)
    fun startBtn(isPlay: Boolean)
    fun videoRender()
    fun seekBar(currentPlayTime: Long)
    fun seekBarBuffer(bufferingPosition: Long)
    fun startRateScroll(curSpeed: SmallVideoSpeed, startSpeed: SmallVideoSpeed, motionEvent: MotionEvent)
    fun onFingerUp()
    fun onSpeedLongPressChanged(speed: SmallVideoSpeed, isFull: Boolean, isTouching: Boolean)
    fun longPressMove(event: MotionEvent)
  }
}
