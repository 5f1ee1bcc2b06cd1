/*
 * Plays a banner video with a cover, a play/pause button, a mute toggle, a thin progress bar and a
 * seek panel, all inflated from one layout. Three fields steer every tap. showEnvironment picks
 * compact mode (taps start, resume or reach a helper listener) or full mode (taps show or hide the
 * seek panel). quickPaused marks a pause by the user or the host, and state tells idle from
 * playing. setData prepares the player and installs the listener that drives progress, time labels
 * and the end-of-play reset.
 */
package com.ralrarix.motorfans.view.media.pager

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.aliyun.player.IPlayer
import com.aliyun.player.source.UrlSource
import com.zenderen.android.util.OnSingleClickListener
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.modules.global.binding.setVisible
import com.ralrarix.mtvideo.view.SimpleAliVideoView
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class BannerVideoView : FrameLayout {
    /**
     * True by default; the play button and onViewClick read it to choose compact handling, and
     * setShowEnvironment changes it.
     */
    private var showEnvironment = true
    /**
     * While true, toggleHide and toggleVisible do nothing, full-mode background taps are ignored,
     * and a play tap resumes instead of restarting.
     */
    private var quickPaused = false
    /**
     * Set during a seek-bar drag so currentPos does not overwrite the thumb being moved.
     */
    private var userSeeking = false
    private var seekHideTimer: Disposable? = null
    private var helperListener: View.OnClickListener? = null
    /**
     * Mirrors setImageState; when false, a background tap shows the seek panel without the play
     * button.
     */
    private var imageVisible = true

    var actionCallback: ActionCallback? = null
    var videoView: SimpleAliVideoView? = null
    var coverImage: AppCompatImageView? = null
    var playStateImage: AppCompatImageView? = null
    var volumeImage: AppCompatImageView? = null
    var loadingProgress: ProgressBar? = null
    var tinyProgress: ProgressBar? = null
    var seekControl: View? = null
    var playTimeText: TextView? = null
    var totalTimeText: TextView? = null
    var seekBar: SeekBar? = null
    var playable: Playable? = null

    /**
     * state starts idle, becomes playing in playFromBegin and returns to idle in onPlayEnd.
     */
    val stateIdle : Int = 1
    val statePlaying : Int = 2
    var state: Int = stateIdle

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attr: AttributeSet?) : this(context, attr, 0)

    constructor(context: Context, attr: AttributeSet?, style: Int) : super(context, attr, style) {
        LayoutInflater.from(context).inflate(R.layout.hm_view_video_banner, this, true).apply {
            videoView = this.findViewById(R.id.video_view)
            coverImage = this.findViewById(R.id.image_cover)
            playStateImage = this.findViewById(R.id.image_play_state)
            volumeImage = findViewById(R.id.image_volume)
            loadingProgress = findViewById(R.id.loading_progress)
            tinyProgress = findViewById(R.id.tiny_progress)
            seekControl = findViewById(R.id.video_banner_seek_control)
            playTimeText = findViewById(R.id.video_banner_play_time)
            totalTimeText = findViewById(R.id.video_banner_total_time)
            seekBar = findViewById(R.id.video_banner_seek_bar)
        }
        // The player starts muted, so each volume tap flips the flag, reports the new value and
        // swaps the icon to match.
        videoView?.isMute = true
        volumeImage?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                videoView?.let {
                    it.isMute = !it.isMute
                    actionCallback?.muteClick(it.isMute)
                    volumeImage?.setImageResource(if (it.isMute) {
                        R.drawable.hm_mall_video_volunm_close
                    }else {
                        R.drawable.hm_mall_video_volumn
                    })
                }
            }
        })
        // Compact mode resumes a quick pause or restarts. Full mode resumes a quick pause, starts
        // from idle, or else pauses: it shows the panel, cancels the auto-hide so the panel stays
        // up, and replaces the pause icon that showControls set with the play icon.
        playStateImage?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                if (showEnvironment) {
                    if (quickPaused) {
                        resumePlayback()
                    } else {
                        playFromBegin()
                    }
                } else {
                    if (quickPaused) {
                        showLoadingState()
                        videoView?.start()
                        quickPaused = false
                    } else {
                        if (state == stateIdle) {
                            playFromBegin()
                        } else {
                            quickPaused = true
                            showControls()
                            cancelSeekHide()
                            videoView?.pause()
                            playStateImage?.setImageResource(com.ralrarix.mtvideo.R.drawable.icon_play_style1)
                        }
                    }
                }
            }
        })
        setOnClickListener {
            onViewClick(this, it)
        }
        setupSeekBar()
    }

    /**
     * Releases the player and drops a pending auto-hide so its callback does not run afterwards.
     */
    fun destroy() {
        videoView?.onDestroy()
        cancelSeekHide()
    }

    /**
     * The playing look used by auto-hide and resume: button and seek panel hidden, thin progress
     * bar shown.
     */
    private fun showLoadingState() {
        playStateImage?.gone()
        seekControl?.gone()
        tinyProgress?.visible()
    }

    private fun resumePlayback() {
        playStateImage?.gone()
        videoView?.start()
        tinyProgress?.visible()
        quickPaused = false
    }

    /**
     * With showButton false, the play button keeps whatever visibility it had.
     */
    private fun showControls(showButton: Boolean = true) {
        seekControl?.visible()
        tinyProgress?.gone()
        if (showButton) {
            playStateImage?.let {
                it.setImageResource(R.drawable.hm_mall_video_pause_big)
                it.visible()
            }
        }
    }

    /**
     * Starts without seeking. The position is zero because the player is freshly prepared or
     * onPlayEnd has already rewound it.
     */
    private fun playFromBegin() {
        actionCallback?.playStartFromBegin()
        coverImage?.gone()
        playStateImage?.gone()
        tinyProgress?.visible()
        state = statePlaying
        quickPaused = false
        videoView?.start()
    }

    /**
     * After five seconds, on the main thread, hides the button and seek panel. The new
     * subscription replaces the one in seekHideTimer.
     */
    private fun scheduleSeekHide() {
        seekHideTimer = Flowable.timer(5, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                showLoadingState()
            }
    }

    /**
     * Sets the flag even if the player is already paused, so later taps treat playback as
     * user-paused; icons are not changed.
     */
    fun quickPause() {
        quickPaused = true
        videoView?.let {
            if (it.isPlaying) {
                it.pause()
            }
        }
    }

    /**
     * Unlike toggleVisible, this does not check state, and it changes no icons.
     */
    fun quickResume() {
        quickPaused = false
        videoView?.let {
            if (!it.isPlaying) {
                it.start()
            }
        }
    }

    /**
     * Skips all work when the new Playable equals the current one. Otherwise it prepares the
     * player without starting it, loads the cover and installs a fresh play listener.
     */
    fun setData(playable: Playable) {
        if (this.playable == playable) {
            return
        }
        this.playable = playable
        videoView?.let {
            it.setDataSource(UrlSource().apply {
                uri = playable.getBannerPlayVideoUrl()
            })
            it.prepare()
        }
        coverImage?.let {
            ImageLoader.adapterLoadImg(it, playable.getBannerPlayCoverUrl())
        }
        setupPlayListener()
    }

    /**
     * The seek bar is enabled only while the play button is allowed to show.
     */
    fun setImageState(visible: Boolean) {
        playStateImage?.setVisible(visible)
        this@BannerVideoView.imageVisible = visible
        seekBar?.isEnabled = visible
    }

    /**
     * Compact mode crops the cover, hides the seek panel, and hides the button only during
     * unpaused playback; full mode only switches the cover to fit.
     */
    fun setShowEnvironment(boolean: Boolean) {
        this.showEnvironment = boolean
        if (showEnvironment) {
            coverImage?.scaleType = (ImageView.ScaleType.CENTER_CROP)
            seekControl?.gone()
            if (!quickPaused && state == statePlaying) {
                playStateImage?.gone()
            }
        } else {
            coverImage?.scaleType = (ImageView.ScaleType.FIT_CENTER)
        }
    }

    /**
     * Pauses only playback that has started and is not user-paused. It leaves quickPaused false,
     * so toggleVisible can resume later.
     */
    fun toggleHide() {
        if (state == stateIdle) {
            return
        }
        if (quickPaused) {
            return
        }
        videoView?.let {
            if (it.isPlaying) {
                cancelSeekHide()
                showLoadingState()
                it.pause()
            }
        }
    }

    fun toggleVisible() {
        if (state == stateIdle) {
            return
        }
        if (quickPaused) {
            return
        }
        videoView?.let {
            if (!it.isPlaying) {
                it.start()
            }
        }
    }

    fun tryPlay() {
        if (state == stateIdle) {
            playFromBegin()
        }
    }

    /**
     * bannerVideoView is always this, and view is unused. Compact mode resumes a quick pause,
     * starts from idle, or passes a tap during playback to helperListener. Full mode ignores taps
     * while quick-paused, starts from idle, and during playback toggles the seek panel: shown with
     * a five-second auto-hide, or hidden at once.
     */
    private fun onViewClick(bannerVideoView: BannerVideoView, view: View) {
        if (bannerVideoView.showEnvironment) {
            if (bannerVideoView.quickPaused) {
                bannerVideoView.resumePlayback()
            } else {
                when (bannerVideoView.state) {
                    bannerVideoView.stateIdle -> bannerVideoView.playFromBegin()
                    bannerVideoView.statePlaying -> bannerVideoView.helperListener?.onClick(bannerVideoView)
                }
            }
        } else {
            if (bannerVideoView.quickPaused) {
                // Do nothing
            } else {
                when (bannerVideoView.state) {
                    bannerVideoView.stateIdle -> bannerVideoView.playFromBegin()
                    bannerVideoView.statePlaying -> {
                        // A missing seekControl counts as hidden, so this branch is taken.
                        if (seekControl == null || seekControl!!.visibility != View.VISIBLE) {
                            bannerVideoView.showControls(bannerVideoView.imageVisible)
                            bannerVideoView.scheduleSeekHide()
                        } else {
                            cancelSeekHide()
                            showLoadingState()
                        }
                    }
                }
            }
        }
    }

    private fun cancelSeekHide() {
        // Does nothing when no timer was scheduled or it is already disposed.
        seekHideTimer?.takeIf { !it.isDisposed }?.dispose()
    }

    private fun setupSeekBar() {
        seekBar?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // True only when the drag itself muted a player that had sound, so only then does
            // stopping the drag restore sound.
            private var wasMuted = false

            // Progress is in seconds because currentPos sets max from the duration in seconds. For
            // example, 125 shows as 02:05, and minutes are not capped, so 3725 shows as 62:05.
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                if (seekBar == null) return
                playTimeText?.let {
                    val mm = progress / 60
                    val ss = progress % 60
                    it.text = String.format(java.util.Locale.getDefault(), "%02d:%02d", mm, ss)
                }
                // Only user drags seek. currentPos updates arrive with fromUser false, and max 0
                // means no duration is known yet.
                if (seekBar.max > 0 && fromUser) {
                    seekTo(progress)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                userSeeking = true
                videoView?.let {
                    if (!it.isMute) {
                        wasMuted = true
                        it.isMute = true
                    }
                }
                cancelSeekHide()
            }

            // The auto-hide restarts only when not quick-paused, so the panel stays up after
            // seeking a paused video.
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                userSeeking = false
                if (wasMuted) {
                    wasMuted = false
                    videoView?.isMute = false
                }
                if (!quickPaused) {
                    scheduleSeekHide()
                }
            }
        })
    }

    fun seekTo(position: Int) {
        videoView?.seekTo(position * 1000L, IPlayer.SeekMode.Accurate)
    }

    private fun setupPlayListener() {
        videoView?.setPlayListener(object : SimpleAliVideoView.PlayListener {
            override fun onLoadingBegin() {
                loadingProgress?.visible()
            }

            override fun onLoadingEnd() {
                loadingProgress?.gone()
            }

            // Milliseconds are truncated to whole seconds. With a duration of 95400 and a position
            // of 61900, both bars get max 95 and progress 61, and the labels read 01:35 and 01:01.
            override fun currentPos(position: Long) {
                if (userSeeking) return
                val totalSec = ((videoView?.getDuration() ?: 0L) / 1000).toInt()
                val playSec  = (position / 1000).toInt()
                tinyProgress?.let {
                    it.max = totalSec
                    it.progress = playSec
                }
                seekBar?.let {
                    it.max = totalSec
                    it.progress = playSec
                }
                totalTimeText?.let {
                    val mm = totalSec / 60
                    val ss = totalSec % 60
                    it.text = String.format(java.util.Locale.getDefault(), "%02d:%02d", mm, ss)
                }
                playTimeText?.let {
                    val mm = playSec / 60
                    val ss = playSec % 60
                    it.text = String.format(java.util.Locale.getDefault(), "%02d:%02d", mm, ss)
                }
            }

            override fun bufferPos(position: Long) {
                seekBar?.secondaryProgress = (position / 1000).toInt()
            }

            // Resets to idle and rewinds to zero so the next start begins at the beginning;
            // quickPaused is left as it was.
            override fun onPlayEnd() {
                state = stateIdle
                cancelSeekHide()
                showLoadingState()
                playStateImage?.let {
                    it.visible()
                    it.setImageResource(com.ralrarix.mtvideo.R.drawable.icon_play_style1)
                }
                coverImage?.visible()
                videoView?.seekTo(0, IPlayer.SeekMode.Accurate)
                actionCallback?.playEnd()
            }

            override fun onError(code: Int) {}

            override fun onRenderingStart() {}
        })
    }

    fun setHelperListener(listener: View.OnClickListener) {
        this.helperListener = listener
    }

    interface Playable {
        fun getBannerPlayVideoUrl(): String?
        fun getBannerPlayCoverUrl(): String?
    }

    /**
     * Every method has an empty default, so a host overrides only what it needs.
     */
    interface ActionCallback {
        fun muteClick(mute: Boolean) {}
        fun playStartFromBegin() {}
        fun playEnd() {}
    }
}
