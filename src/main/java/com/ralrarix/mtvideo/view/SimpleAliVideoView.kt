/*
 * A FrameLayout that fills itself with an AliyunRenderView set up for texture rendering,
 * aspect-fit scaling and clearing the frame on stop, and passes playback calls straight through to
 * it. isPlaying, bufferMillisecondPos and playCurrentMillisecondPos are updated both by the
 * control methods and by the player's callbacks. setPlayListener registers all of those callbacks,
 * including the info handler, so until it is called the positions stay 0, errors are not reported
 * and prepare is not followed by a seek to the start.
 */
package com.ralrarix.mtvideo.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.aliyun.player.AliPlayer
import com.aliyun.player.IPlayer
import com.aliyun.player.bean.InfoBean
import com.aliyun.player.bean.InfoCode
import com.aliyun.player.source.UrlSource
import com.ralrarix.mtvideo.patch.UtilityKT

@Suppress("DEPRECATION")
class SimpleAliVideoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val logTag = "SimpleAliVideoView"
    private val renderView: AliyunRenderView = AliyunRenderView(context)

    /**
     * The setter forwards the new value to the player, so the field and the player stay in step.
     */
    var isMute: Boolean = false
        set(value) {
            field = value
            renderView.setMute(value)
        }

    /**
     * 是否正在播放
     */
    var isPlaying = false

    /**
     * 获取缓存位置单位ms
     */
    var bufferMillisecondPos: Long = 0

    /**
     * 获取播放的当前位置
     */
    var playCurrentMillisecondPos: Long = 0

    private var playListener: PlayListener? = null

    init {
        // -1 is MATCH_PARENT for both width and height, so the video area covers the whole view.
        addView(renderView, LayoutParams(-1, -1))
        //使用纹理方式渲染
        renderView.setSurfaceType(AliyunRenderView.SurfaceType.TEXTURE_VIEW)
        //设置画面的缩放模式
        renderView.setScaleModel(IPlayer.ScaleMode.SCALE_ASPECT_FIT)
        // Skipped when the player has no config; otherwise the edited config is passed back
        // through setPlayerConfig.
        renderView.playerConfig?.apply {
            //stop的时候清除画面
            mClearFrameWhenStop = true
            renderView.setPlayerConfig(this)
        }
    }

    private fun handleInfo(bean: InfoBean) {
        UtilityKT.d(
            logTag, "code : ${bean.code}, value: ${bean.extraValue}, " + "msg : ${bean.extraMsg}"
        )
        // A null code is handled as Unknown, so it ends in the error branch.
        when (bean.code ?: InfoCode.Unknown) {
            InfoCode.AudioCodecNotSupport,
            InfoCode.AudioDecoderDeviceError,
            InfoCode.VideoCodecNotSupport,
            InfoCode.VideoDecoderDeviceError,
            InfoCode.VideoRenderInitError,
            InfoCode.Unknown -> {
                isPlaying = false
                // The listener gets the numeric value of the code, or Unknown's value when the
                // bean had none.
                playListener?.onError((bean.code ?: InfoCode.Unknown).value)
            }

            // Loop starts and auto-play starts only set the flag; the listener is not told.
            InfoCode.LoopingStart -> isPlaying = true // 视频循环开始、循环播放
            InfoCode.AutoPlayStart -> isPlaying = true // 启播开始
            InfoCode.CurrentPosition -> {
                // extraValue is the playback position in milliseconds; it is stored and then
                // passed to the listener.
                playCurrentMillisecondPos = bean.extraValue
                playListener?.currentPos(bean.extraValue)
            }

            InfoCode.BufferedPosition -> {
                bufferMillisecondPos = bean.extraValue
                playListener?.bufferPos(bean.extraValue)
            }

            else -> {}
        }
    }

    /**
     * The flag is cleared before the player is paused, so it shows the request even before any
     * callback arrives.
     */
    fun pause() {
        isPlaying = false
        renderView.pause()
    }

    /**
     * Replaces the listener and registers every render callback; the lambdas read the playListener
     * field when they fire, so they always use the listener set most recently.
     */
    fun setPlayListener(listener: PlayListener) {
        this.playListener = listener

        renderView.apply {
            //首帧渲染显示回调
            setOnRenderingStartListener {
                UtilityKT.d(logTag, "===== 首帧渲染显示")
                this@SimpleAliVideoView.isPlaying = true
                playListener?.onRenderingStart()
            }

            setOnPreparedListener { //prepare完成后跳到开头
                // Once prepared, the playback position is moved to 0 with accurate seeking.
                this@SimpleAliVideoView.seekTo(0, IPlayer.SeekMode.Accurate)
            }

            setOnCompletionListener {
                UtilityKT.d(logTag, "===== 播放完毕")
                this@SimpleAliVideoView.isPlaying = false
                playListener?.onPlayEnd()
            }
            //缓冲状态监听
            setOnLoadingStatusListener(object : IPlayer.OnLoadingStatusListener {
                override fun onLoadingBegin() {
                    UtilityKT.d(logTag, "===== onLoadingBegin")
                    playListener?.onLoadingBegin()
                }

                // Progress is only logged; the listener has no matching callback.
                override fun onLoadingProgress(percent: Int, netSpeed: Float) {
                    UtilityKT.d(logTag, "===== onLoadingProgress: per=$percent, kbps=$netSpeed")
                }

                override fun onLoadingEnd() {
                    UtilityKT.d(logTag, "===== onLoadingEnd")
                    playListener?.onLoadingEnd()

                }
            })
            setOnInfoListener { handleInfo(it) }
        }
    }

    /**
     * The player's state changes are passed on as started and paused; other states are not
     * reported.
     */
    fun setPlayStateChangedListener(playStateChangedListener: PlayStateChangedListener) {
        renderView.setOnStateChangedListener { newState ->
            when (newState) {
                IPlayer.started -> playStateChangedListener.onPlayStarted()
                IPlayer.paused -> playStateChangedListener.onPlayPaused()
                else -> {}
            }
        }
    }

    fun catchDuration(url: String, jumpType: Int) {
        // jumpType is stored under the URL without its query, and VideoTimeCache ignores values of
        // 0 or less.
        VideoTimeCache.putCache(url, jumpType)
    }

    fun start() {
        isPlaying = true
        renderView.start()
    }

    fun stop() {
        isPlaying = false
        renderView.stop()
    }

    @Deprecated(message = "最终目标是外部业务不能访问到这个对象")
    fun getAliPlayer(): AliPlayer = renderView.aliPlayer

    fun getDuration(): Long = renderView.duration

    /**
     * The view counts as released when the render view no longer returns a player.
     */
    fun isReleased() = renderView.aliPlayer == null

    fun onDestroy() {
        renderView.release()
    }

    fun prepare() {
        renderView.prepare()
    }

    fun seekTo(position: Long, mode: IPlayer.SeekMode) {
        renderView.seekTo(position, mode)
    }

    fun setDataSource(source: UrlSource) {
        renderView.setDataSource(source)
    }

    fun setLoop(loop: Boolean) {
        renderView.setLoop(loop)
    }

    fun setScaleMode(scaleMode: IPlayer.ScaleMode) {
        renderView.setScaleModel(scaleMode)
    }

    fun setSpeed(speed: Float) {
        renderView.setSpeed(speed)
    }

    /**
     * These callbacks come from the player listeners registered in setPlayListener; positions are
     * in milliseconds and the error code is an InfoCode value.
     */
    interface PlayListener {
        fun currentPos(pos: Long)

        fun bufferPos(pos: Long)

        fun onRenderingStart()

        fun onPlayEnd()

        fun onLoadingBegin()

        fun onLoadingEnd()

        fun onError(code: Int)
    }

    interface PlayStateChangedListener {
        fun onPlayStarted()

        fun onPlayPaused()
    }

}
