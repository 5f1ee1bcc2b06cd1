/* Stand-in for the short-video SDK template engine (com.aliyun.svideosdk): the native engine is not
 * rebuilt. The template player keeps its play state and position (in frames); nothing is
 * drawn. */
package com.aliyun.svideosdk.ae;

import android.view.SurfaceHolder;

public class SXTemplatePlayer {
    /** Told of the player's state; the engine's events are not rebuilt. */
    public interface PlayStateListener {
    }

    private final SXTemplate template;
    private String audioPath;
    private boolean playing;
    private int position;
    private SurfaceHolder display;
    private PlayStateListener listener;

    public SXTemplatePlayer(SXTemplate template, String audioPath) {
        this.template = template;
        this.audioPath = audioPath;
    }

    public void start() {
        playing = true;
    }

    public void pause() {
        playing = false;
    }

    public void stop() {
        playing = false;
        position = 0;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void seek(int frame) {
        position = Math.max(0, frame);
    }

    public int getPosition() {
        return position;
    }

    public void replaceAudio(String audioPath) {
        this.audioPath = audioPath;
    }

    public void setDisplay(SurfaceHolder holder) {
        display = holder;
    }

    public void surfaceDestroyed() {
        display = null;
    }

    public void setPlayCallback(PlayStateListener listener) {
        this.listener = listener;
    }
}
