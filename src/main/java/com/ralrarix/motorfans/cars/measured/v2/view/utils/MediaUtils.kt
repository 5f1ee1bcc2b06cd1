/*
 * Holds one shared MediaPlayer for the process and plays one URL at a time through it. startPlay
 * creates the player lazily, resets it and prepares it asynchronously, and calls the callback only
 * once playback has begun; pausePlay, restartPlay and stopPlay act on that same player, and
 * release drops it so that the next startPlay creates a new one.
 */
package com.ralrarix.motorfans.cars.measured.v2.view.utils

import android.media.MediaPlayer
import com.zenderen.android.log.L

object MediaUtils {

    private const val TAG = "MediaUtils"
    private var player: MediaPlayer? = null

    fun startPlay(playUrl: String, startPlay: () -> Unit) {
        if (null == player){
            player = MediaPlayer()
        }
        try {
            L.d(TAG, ">> startPlay:${playUrl}")
            player?.apply {
                // Returns the player to idle so a new source can be set even while an earlier one
                // is playing or preparing.
                reset()
                setDataSource(playUrl)
                prepareAsync()
                setOnPreparedListener {
                    it.start()
                    startPlay()
                }
                setOnCompletionListener {
                }
                setOnErrorListener { _, _, _ ->
                    false
                }
            }

        } catch (e: Exception) {
            // 播放失败时忽略
        }
    }

    fun restartPlay() {
        // Starts only a player that exists and is paused or idle; in a state that cannot start,
        // such as after stopPlay, the exception is logged and playback stays off.
        if (null != player && player?.isPlaying == false) {
            try {
                player?.start()
            } catch (e: IllegalStateException) {
                L.d(TAG, ">> restartPlay: player not in a startable state")
            }
        }
    }

    fun pausePlay() {
        L.d(TAG, ">> pausePlay")
        player?.pause()
    }

    fun stopPlay() {
        L.d(TAG, ">> stopPlay")
        player?.stop()
    }

    fun release() {
        L.d(TAG, ">> release")
        player?.release()
        player = null
    }
}
