package com.calverex.covercreated

import android.content.Context
import android.media.MediaPlayer
import android.os.Build
import android.view.SurfaceHolder
import android.view.SurfaceView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.calverex.covercreated.utils.UtilityKT

/**
 * Shows single frames of a video file on a [SurfaceView], for picking a cover. It never plays
 * through: [play] and [alignProgress] seek to a time and leave the frame standing.
 *
 * The player is built when the surface exists and released when the surface goes away (for
 * example while another page covers this one); when the surface comes back it is built again and
 * the callback given to [prepare] runs again. If [context] is a [LifecycleOwner], everything is
 * released when it is destroyed.
 */
class SmartVideoPlayer(
    context: Context,
    private val videoFilePath: String,
    private val surfaceView: SurfaceView
) {

    /** Time of the last frame asked for, in microseconds. */
    var lastPlayTimeUs: Long = 0L
        private set

    private var player: MediaPlayer? = null
    private var prepared = false
    private var isDisabled = false
    private var released = false
    private var onPrepared: (() -> Unit)? = null

    private val holderCallback = object : SurfaceHolder.Callback {
        override fun surfaceCreated(holder: SurfaceHolder) {
            openPlayer(holder)
        }

        override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        }

        override fun surfaceDestroyed(holder: SurfaceHolder) {
            closePlayer()
        }
    }

    init {
        if (context is LifecycleOwner) {
            context.lifecycle.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.lifecycle.removeObserver(this)
                        release()
                    }
                }
            })
        }
    }

    /**
     * Opens the file once the surface exists; [onPrepared] runs each time the player is ready
     * (again after the surface was rebuilt).
     */
    fun prepare(onPrepared: () -> Unit) {
        if (released) return
        this.onPrepared = onPrepared
        val holder = surfaceView.holder
        holder.removeCallback(holderCallback)
        holder.addCallback(holderCallback)
        val surface = holder.surface
        if (surface != null && surface.isValid) {
            openPlayer(holder)
        }
    }

    /** Shows the frame near [timeUs] quickly (nearest key frame while scrubbing). */
    fun play(timeUs: Long) {
        lastPlayTimeUs = timeUs.coerceAtLeast(0L)
        seek(lastPlayTimeUs, exact = false)
    }

    /** Shows the exact frame at [timeUs]; used when scrubbing stops. */
    fun alignProgress(timeUs: Long) {
        lastPlayTimeUs = timeUs.coerceAtLeast(0L)
        seek(lastPlayTimeUs, exact = true)
    }

    /**
     * While disabled, [play] and [alignProgress] only record the time. Enabling again shows the
     * frame at [lastPlayTimeUs].
     */
    fun disabled(disabled: Boolean) {
        val wasDisabled = isDisabled
        isDisabled = disabled
        if (wasDisabled && !disabled) {
            seek(lastPlayTimeUs, exact = true)
        }
    }

    /** Releases the player; the object can't be used afterwards. */
    fun release() {
        released = true
        onPrepared = null
        surfaceView.holder.removeCallback(holderCallback)
        closePlayer()
    }

    private fun openPlayer(holder: SurfaceHolder) {
        if (released || player != null || videoFilePath.isEmpty()) return
        val mp = MediaPlayer()
        player = mp
        prepared = false
        try {
            mp.setDataSource(videoFilePath)
            mp.setDisplay(holder)
            mp.setVolume(0f, 0f)
            mp.setOnPreparedListener {
                if (player !== it) return@setOnPreparedListener
                prepared = true
                onPrepared?.invoke()
            }
            mp.setOnErrorListener { _, what, extra ->
                UtilityKT.d(TAG, "error what=$what extra=$extra")
                true
            }
            mp.prepareAsync()
        } catch (e: Exception) {
            UtilityKT.e(TAG, e)
            closePlayer()
        }
    }

    private fun closePlayer() {
        val mp = player ?: return
        player = null
        prepared = false
        try {
            mp.setOnPreparedListener(null)
            mp.release()
        } catch (e: Exception) {
            UtilityKT.e(TAG, e)
        }
    }

    private fun seek(timeUs: Long, exact: Boolean) {
        if (isDisabled || !prepared) return
        val mp = player ?: return
        val timeMs = timeUs / 1000L
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val mode = if (exact) MediaPlayer.SEEK_CLOSEST else MediaPlayer.SEEK_CLOSEST_SYNC
                mp.seekTo(timeMs, mode)
            } else {
                mp.seekTo(timeMs.toInt())
            }
        } catch (e: Exception) {
            UtilityKT.e(TAG, e)
        }
    }

    private companion object {
        const val TAG = "SmartVideoPlayer"
    }
}
