package com.ralrarix.motorfans.modules.video.mini;

import androidx.annotation.NonNull;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.IPlayer;
import com.ralrarix.mtvideo.res.StringUrlRes;

/**
 * A small video player view: its source, play control, position and render settings.
 */
public interface IMiniVideoView {
    void setVideoRes(@NonNull StringUrlRes videoStringUrlRes);

    boolean start();

    /**
     * Starts playing; dispatchState tells whether listeners hear of the state change. False when
     * the video could not start.
     */
    boolean start(boolean dispatchState);

    void pause();

    void resume();

    void stopPlay(boolean force);

    void destroy();

    boolean isPlaying();

    float getDuration();

    float getCurrentPlaybackTime();

    float getBufferDuration();

    float getPlayableDuration();

    @NonNull
    AliPlayer getAliPlayer();

    void clearLastFrame();

    void clearStateListener();

    void setPauseCallbackIgnore(boolean ignore);

    void setRenderMode(IPlayer.ScaleMode scaleMode);

    void setRenderRotation(int renderRotation);
}
