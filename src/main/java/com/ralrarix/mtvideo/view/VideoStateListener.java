package com.ralrarix.mtvideo.view;

import android.view.View;
import android.widget.ImageView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface VideoStateListener {

    /**
     * Java implementers can delegate here for the defaults: intercept answers false and
     * onProgressChanged does nothing. Every other method has no default and must be implemented.
     */
    public static final class DefaultImpls {
        public static boolean intercept(@NotNull VideoStateListener videoStateListener) {
            return false;
        }

        public static void onProgressChanged(@NotNull VideoStateListener videoStateListener, int progress, int duration) {
        }
    }

    boolean intercept();

    void onPlayStart();

    void onPlayLoading();

    void onRateItemClick(float rate);

    void onPlayPause();

    void onPlayResume();

    void onPlayLoop();

    void clickRate();

    void onProgressChanged(int progress, int duration);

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
