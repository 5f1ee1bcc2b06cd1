/*
 * Callbacks a highlights card reports to its host: a car style tap, an expand tap with the card
 * position, and a banner image tap with card and image positions.
 */
package com.ralrarix.motorfans.modules.carbarn.config.highlights.vh;

import android.view.View;

import org.jetbrains.annotations.NotNull;

public interface MotorHighlightsItemItemInteract {

    void onCarStyleItemClick(@NotNull MotorHighlightsCarStyleVO2 data);

    /**
     * 点击扩展卡片
     */
    void onExpandClick(@NotNull MotorHighlightsItemVO2 more, int position);

    /**
     * Banner图片点击
     *
     * @param cardPosition   指向patentView在列表的位置
     */
    void onBannerImgClick(@NotNull View patentView, @NotNull MotorHighlightsItemVO2 data, int cardPosition, int imagePosition);
}
