/*
 * Click callbacks for a circle item's picture slots and its video.
 */
package com.ralrarix.motorfans.modules.global.widget.circle.vo;

import android.view.View;

import androidx.annotation.NonNull;

import com.ralrarix.motorfans.entity.base.ImageInfo;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 点击回调
 */
public interface CirclePicItemInteract {
    /**
     * Each picture callback gets the clicked view, the full image list and the index to start
     * from, so a viewer can open at that image.
     */
    void onFirstPicClick(@NotNull View child, @NotNull List<ImageInfo> data, int startIndex);

    void onSecondPicClick(@NotNull View child, @NotNull List<ImageInfo> data, int startIndex);

    void onThirdPicClick(@NotNull View child, @NotNull List<ImageInfo> data, int startIndex);

    /**
     * Receives the video URL together with an image URL for the same item.
     */
    void onVodioClick(@NonNull @NotNull String vodioUrl, @NotNull String imgUrl);
}
