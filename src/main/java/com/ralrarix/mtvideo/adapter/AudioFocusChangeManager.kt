/*
 * Requests transient exclusive audio focus on the music stream and gives it back later. The
 * listener field doubles as the "focus held" flag, so repeated register or unregister calls do
 * nothing. onDestroy abandons focus before dropping the manager, after which every call becomes a
 * no-op through the null-safe calls.
 */
package com.ralrarix.mtvideo.adapter

import android.content.Context
import android.media.AudioManager
import android.media.AudioManager.OnAudioFocusChangeListener

class AudioFocusChangeManager(context: Context) {
    private var audioManager: AudioManager? = context.getSystemService(Context.AUDIO_SERVICE)
            as AudioManager
    private var focusChangeListener: OnAudioFocusChangeListener? = null
    companion object {
        private fun handleFocusChange(t: Int) {
        }
    }

    fun onDestroy() {
        unregisterAudioChangeListener()
        audioManager = null
    }

    fun registerAudioChangeListener() {
        // A non-null listener means focus was already granted, so a second request is skipped.
        if (focusChangeListener == null) {
            focusChangeListener = OnAudioFocusChangeListener {
                handleFocusChange(it)
            }
            val result = audioManager?.requestAudioFocus(
                focusChangeListener,
                AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_EXCLUSIVE
            )
            // A refused request, or a null result once audioManager is gone, clears the listener
            // so the next register call tries again.
            if (result != AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                focusChangeListener = null
            }
        }
    }

    fun unregisterAudioChangeListener() {
        if (focusChangeListener != null) {
            audioManager?.abandonAudioFocus(focusChangeListener)
            focusChangeListener = null
        }
    }
}
