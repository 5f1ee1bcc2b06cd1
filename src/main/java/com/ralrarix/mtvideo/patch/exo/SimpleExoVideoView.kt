/*
 * Embeds an ExoPlayer in a FrameLayout and drives it for callers, reporting playback events and
 * progress to a PlayListener. The init block inflates the player view, builds the player and binds
 * the two. Then setPlayListener installs the Player.Listener that turns player events into
 * callbacks. The private playing flag decides whether updateProgress keeps posting itself, so
 * start, pause, stop and the end, error and first-frame events all set or clear it. After
 * onDestroy the player is released and isReleased reports true.
 */
package com.ralrarix.mtvideo.patch.exo

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.ralrarix.mtvideo.R
import com.ralrarix.mtvideo.patch.UtilityKT
import com.ralrarix.mtvideo.view.VideoTimeCache

class SimpleExoVideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Called from the Player.Listener built in setPlayListener and from updateProgress. Positions
     * passed to currentPos and bufferPos are ExoPlayer positions in milliseconds.
     */
    interface PlayListener {
        fun onLoadingBegin()
        fun onLoadingEnd()

        fun onPlayEnd()
        fun onRenderingStart()
        fun onError(code: Int)

        fun currentPos(pos: Long)
        fun bufferPos(pos: Long)
    }

    private val tag = "SimpleAliVideoView"
    private val playerView: StyledPlayerView
    private var listener: PlayListener? = null
    /**
     * Set by start and by the first rendered frame. Cleared by pause, stop, the ended state and
     * errors. setPlaying can also change it directly.
     */
    private var playing = false
    var bufferMillisecondPos = 0L
    var playCurrentMillisecondPos = 0L
    /**
     * Once true, later first-frame events are ignored. Nothing shown resets it, so
     * onRenderingStart fires at most once unless a caller sets it back to false.
     */
    var hasFirstRender = false
    /**
     * Set only by onDestroy.
     */
    private var released = false
    private var playerListener: Player.Listener? = null
    val player: ExoPlayer
    private val progressRunnable = Runnable {
        updateProgress()
    }

    /**
     * Each call pushes the buffered and current positions to the listener and caches the current
     * one in playCurrentMillisecondPos.
     */
    private fun updateProgress() {
        listener?.bufferPos(player.bufferedPosition)
        playCurrentMillisecondPos = player.currentPosition
        listener?.currentPos(playCurrentMillisecondPos)
        // Reschedules itself while the view is playing. The period shrinks with playback speed: at
        // 2.0 it is 500 ms, at 0.5 it is 2000 ms. It keeps running until stopProgressUpdate removes it.
        if (playing) {
            postDelayed(progressRunnable, (1000 / player.playbackParameters.speed).toLong())
        }
    }

    init {
        // attachToRoot is false so the view can be added below with explicit MATCH_PARENT params.
        // The cast on the next line needs the layout's root to be a StyledPlayerView, otherwise it
        // throws ClassCastException.
        val view = LayoutInflater.from(context).inflate(R.layout.mf_lib_video_exo_view, this, false)
        playerView = view as StyledPlayerView
        player = ExoPlayer.Builder(context).build()
        addView(playerView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        // Binding the player to the view is what lets the view render its video and controls.
        playerView.player = player
    }

    @Deprecated("最终目标是外部业务不能访问到这个对象的")
    fun getAliPlayer(): Player {
        return player
    }

    /**
     * The pending tick is removed before release so the runnable does not read positions from a
     * released player.
     */
    fun onDestroy() {
        stopProgressUpdate()
        player.release()
        released = true
    }

    fun pause() {
        playing = false
        stopProgressUpdate()
        player.pause()
    }

    /**
     * A null or blank string such as "   " is treated as invalid: it is logged and the player is
     * left unchanged.
     */
    fun setDataSource(s: String?) {
        var url = s
        if (url?.isBlank() == true) {
            url = null
        }
        // 无效的播放地址
        if (url != null) {
            ExoCacheConfig.SingleHolder.getInstance()
                .setPlayerUrl(context, player, url)
        } else {
            UtilityKT.e(tag, "无效的播放地址：$s")
        }
    }

    fun setPlayListener(listener: PlayListener) {
        val videoView = this@SimpleExoVideoView
        videoView.listener = listener
        // Each call replaces the Player.Listener added by the previous call. It reports to whichever
        // listener was stored last.
        playerListener?.let { videoView.player.removeListener(it) }
        playerListener = object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                if (playbackState == Player.STATE_READY) {
                    UtilityKT.d(tag, "===== STATE_READY")
                }
                if (playbackState == Player.STATE_ENDED) {
                    UtilityKT.d(tag, "===== 播放完毕")
                    playing = false
                    videoView.listener?.onPlayEnd()
                }
            }

            override fun onPlayerError(error: PlaybackException) {
                UtilityKT.d(tag, "code : ${error.errorCode} name = ${error.errorCodeName} message=${error.message}")
                UtilityKT.d(tag, "===== onPlayerError = $error")
                playing = false
                videoView.listener?.onError(error.errorCode)
            }

            override fun onRenderedFirstFrame() {
                if (!hasFirstRender) {
                    hasFirstRender = true
                    UtilityKT.d(tag, "===== 首帧渲染显示")
                    // Setting playing here only affects the next updateProgress call. This line
                    // does not post a tick itself.
                    playing = true
                    videoView.listener?.onRenderingStart()
                }
            }

            override fun onEvents(player: Player, events: Player.Events) {
                for (index in 0 until events.size()) {
                    events.get(index)
                }
                // Any change to play-when-ready, playback state or is-playing pushes progress at
                // once, and while playing that also schedules the next tick.
                if (events.containsAny(Player.EVENT_PLAY_WHEN_READY_CHANGED, Player.EVENT_PLAYBACK_STATE_CHANGED, Player.EVENT_IS_PLAYING_CHANGED)) {
                    updateProgress()
                }
            }
        }.also { videoView.player.addListener(it) }
    }

    fun prepare() {
        player.prepare()
    }

    fun seekTo(millisecond: Long) {
        player.seekTo(millisecond)
    }

    /**
     * playing is set before play() so the updateProgress triggered by the resulting events
     * reschedules itself. From ENDED, seeking with C.TIME_UNSET restarts the current item at its
     * default position. From IDLE, prepare() is needed before play() can do anything.
     */
    fun start() {
        playing = true
        when (player.playbackState) {
            Player.STATE_ENDED -> {
                player.seekTo(player.currentMediaItemIndex, C.TIME_UNSET)
            }

            Player.STATE_IDLE -> {
                player.prepare()
            }

            else -> {}
        }
        player.play()
    }

    /**
     * Unlike pause, player.stop() moves the player to IDLE, so a later start goes through the
     * prepare branch.
     */
    fun stop() {
        playing = false
        stopProgressUpdate()
        player.stop()
    }

    fun setSpeed(speed: Float) {
        // Only the speed changes; the rest of the current playback parameters are kept. The new
        // speed also sets the progress tick period in updateProgress.
        player.setPlaybackParameters(player.playbackParameters.withSpeed(speed))
    }

    /**
     * Only stores the value in VideoTimeCache under the url. The player is not touched.
     */
    fun catchDuration(url: String, duration: Int) {
        VideoTimeCache.putCache(url, duration)
    }

    /**
     * ExoPlayer returns C.TIME_UNSET while the duration is unknown.
     */
    fun getDuration(): Long {
        return player.duration
    }

    fun isMute(): Boolean {
        // Only an exact volume of 0 counts as muted. setMute only ever writes 0 or 1.
        return player.volume == 0F
    }

    fun setMute(mute: Boolean) {
        player.volume = if (mute) {
            0F
        } else {
            1F
        }
    }

    fun isPlaying(): Boolean {
        return playing
    }

    /**
     * Changes only the flag. It does not start or stop the player or the tick, but a true value
     * makes the next updateProgress reschedule itself.
     */
    fun setPlaying(playing: Boolean) {
        this.playing = playing
    }

    fun isReleased(): Boolean {
        return released
    }

    /**
     * With REPEAT_MODE_ONE, ExoPlayer repeats the current item instead of entering STATE_ENDED, so
     * onPlayEnd is not reported while looping.
     */
    fun setLoop(loop: Boolean) {
        player.repeatMode = if (loop) {
            Player.REPEAT_MODE_ONE
        } else {
            Player.REPEAT_MODE_OFF
        }
    }

    fun setScaleMode(scaleMode: Int) {
        // scaleMode is passed straight to AspectRatioFrameLayout.resizeMode, so it must be one of
        // that class's resize-mode constants. If the frame is not found, the call does nothing.
        val contentFrame = playerView.findViewById<AspectRatioFrameLayout>(com.google.android.exoplayer2.ui.R.id.exo_content_frame)
        contentFrame?.resizeMode = scaleMode
    }

    private fun stopProgressUpdate() {
        removeCallbacks(progressRunnable)
    }

}
