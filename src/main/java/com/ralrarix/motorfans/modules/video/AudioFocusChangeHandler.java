package com.ralrarix.motorfans.modules.video;

import android.content.Context;
import android.media.AudioManager;

import androidx.annotation.Nullable;

/**
 * Holds the audio focus while a video screen is in front, so other apps' audio pauses for the
 * video; register when the screen resumes, unregister when it pauses.
 */
public class AudioFocusChangeHandler {
    @Nullable
    private final AudioManager audioManager;
    private final AudioManager.OnAudioFocusChangeListener listener = focusChange -> {
        // The players keep their own state; nothing changes when another app takes the focus.
    };

    public AudioFocusChangeHandler(Context context) {
        this.audioManager = context == null ? null
                : (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
    }

    public void registerAudioChangeListener() {
        if (audioManager != null) {
            audioManager.requestAudioFocus(listener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        }
    }

    public void unregisterAudioChangeListener() {
        if (audioManager != null) {
            audioManager.abandonAudioFocus(listener);
        }
    }

    public void onDestroy() {
        unregisterAudioChangeListener();
    }
}
