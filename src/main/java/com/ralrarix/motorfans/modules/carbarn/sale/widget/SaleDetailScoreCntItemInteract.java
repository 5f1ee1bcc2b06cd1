/*
 * Tracking callbacks for a score block, one of its labels, or one of its score items.
 */
package com.ralrarix.motorfans.modules.carbarn.sale.widget;

import com.ralrarix.motorfans.cars.vovh.ScoreDisplayItemVO2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 评分点击
 */
public interface SaleDetailScoreCntItemInteract {
    void onTrackSectionItemClick();//点击评分模块

    void onTrackLabelInfoClick(@NotNull String label);//点击评分标签

    /**
     * The clicked item may arrive as null.
     */
    void onTrackScoreItemClick(@Nullable ScoreDisplayItemVO2.Impl item);
}
