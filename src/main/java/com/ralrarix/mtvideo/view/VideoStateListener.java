package com.ralrarix.mtvideo.view;

import android.view.View;
import android.widget.ImageView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Told by the video presenters about playback and the user's actions, and asked for the cover,
 * the blurred background and an optional share view. intercept and onProgressChanged have
 * defaults; every other method must be implemented.
 */
public interface VideoStateListener {

    /**
     * Return true to stop a start of playback; nothing changes then. Defaults to false.
     */
    default boolean intercept() {
        return false;
    }

    void onPlayStart();

    void onPlayLoading();

    void onRateItemClick(float rate);

    void onPlayPause();

    void onPlayResume();

    void onPlayLoop();

    void clickRate();

    /**
     * Playback progress, both in seconds. Does nothing by default.
     */
    default void onProgressChanged(int progress, int duration) {
    }

    void onSeekEnd();

    void onPlayStop();

    void onPlayEnd();

    void clickPlay();

    void clickToSmallScreen();

    void clickToFullScreen();

    void clickPause();

    void loadCover(@NotNull ImageView imageView);

    void loadBlurBackground(@NotNull ImageView imageView);

    void showTitle();

    void hideTitle();

    @Nullable
    View getShareView();

    void clickToBigScreen();

    void clickToWindow();
}
