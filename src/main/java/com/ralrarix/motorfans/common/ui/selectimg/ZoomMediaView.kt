package com.ralrarix.motorfans.common.ui.selectimg

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.VideoView
import androidx.core.net.toUri
import com.bumptech.glide.Glide
import com.github.chrisbanes.photoview.PhotoView
import com.ralrarix.motorfans.common.patch.UtilityKT
import com.ralrarix.motorfans.common.ui.selectimg.motion.LiveSplitCache
import com.ralrarix.motorfans.common.ui.selectimg.motion.LiveZoomData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * A page of the big media browser for a live photo: the zoomable still, and over it the live
 * photo's video, played while the item's live switch (the "LIVE" label) is on.
 * A vivo live photo (liveType 1) plays the paired video file; a motion photo (2, 3) plays the video
 * cut out of the picture, cached by file name in [LiveSplitCache].
 */
class ZoomMediaView(context: Context) : FrameLayout(context) {

    private val logTag = "ZoomMediaView"

    private val photoView = PhotoView(context).apply {
        scaleType = ImageView.ScaleType.FIT_CENTER
    }

    private val videoView = VideoView(context).apply {
        visibility = View.GONE
    }

    private val liveLabel = TextView(context).apply {
        text = "LIVE"
        setTextColor(Color.WHITE)
        textSize = 12f
        setPadding(16, 6, 16, 6)
    }

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    private var data: LiveZoomData? = null

    private var liveStateChangeListener: ((Int, Boolean) -> Unit)? = null

    private var liveErrorListener: ((Int) -> Unit)? = null

    init {
        addView(photoView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(videoView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        addView(liveLabel, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.START))
        updateLabel(false)
        liveLabel.setOnClickListener {
            val d = data ?: return@setOnClickListener
            d.liveOpen = !d.liveOpen
            updateLabel(d.liveOpen)
            liveStateChangeListener?.invoke(d.pos, d.liveOpen)
            if (d.liveOpen) play(d) else stopVideo()
        }
        videoView.setOnCompletionListener { stopVideo() }
        videoView.setOnErrorListener { _, _, _ ->
            data?.let { onLiveError(it) }
            true
        }
    }

    /** Called with the item's position and whether its live switch is now on. */
    fun setLiveStateChangeListener(listener: (Int, Boolean) -> Unit) {
        liveStateChangeListener = listener
    }

    /** Called with the item's position when its video cannot be played; it is a still from then on. */
    fun setLiveErrorListener(listener: (Int) -> Unit) {
        liveErrorListener = listener
    }

    /** Shows the still of a page that is not the current one. */
    fun preLoad(data: LiveZoomData) {
        bindImage(data)
    }

    /** Shows the still of the current page and plays its video when the live switch is on. */
    fun setMediaToPlay(data: LiveZoomData) {
        bindImage(data)
        if (data.liveOpen && data.canUseLive()) {
            play(data)
        }
    }

    fun pauseSelf() {
        stopVideo()
    }

    fun destroySelf() {
        scope.cancel()
        videoView.stopPlayback()
        data = null
    }

    private fun bindImage(data: LiveZoomData) {
        if (this.data != data) {
            stopVideo()
            Glide.with(context).load(data.imageUrl).into(photoView)
        }
        this.data = data
        liveLabel.visibility = if (data.canUseLive()) View.VISIBLE else View.GONE
        updateLabel(data.liveOpen)
    }

    private fun play(data: LiveZoomData) {
        if (!data.canUseLive()) return
        if (data.noCacheLive()) {
            startVideo(data, data.videoUrl)
            return
        }
        val appContext = context.applicationContext
        scope.launch {
            val path = withContext(Dispatchers.IO) {
                val cache = LiveSplitCache.instance
                cache.getFilePath(appContext, data.videoKey)
                        ?: cache.saveFilePath(appContext, data.imageUrl.toUri(), data.videoKey)
            }
            if (this@ZoomMediaView.data == data && data.liveOpen) {
                startVideo(data, path)
            }
        }
    }

    private fun startVideo(data: LiveZoomData, path: String?) {
        if (path.isNullOrBlank()) {
            onLiveError(data)
            return
        }
        UtilityKT.logD(logTag, "play pos = ${data.pos}, path = $path")
        videoView.visibility = View.VISIBLE
        videoView.setVideoPath(path)
        videoView.start()
    }

    private fun stopVideo() {
        if (videoView.isPlaying) {
            videoView.stopPlayback()
        }
        videoView.visibility = View.GONE
    }

    private fun onLiveError(data: LiveZoomData) {
        data.liveError()
        stopVideo()
        liveLabel.visibility = View.GONE
        liveErrorListener?.invoke(data.pos)
    }

    private fun updateLabel(open: Boolean) {
        liveLabel.setBackgroundColor(if (open) 0xCCFF6F00.toInt() else 0x99000000.toInt())
    }
}
