/*
 * Two tracking callbacks for a score block: a click on the block and a click on one of its labels.
 */
package com.ralrarix.motorfans.modules.carbarn.sale.widget;

import org.jetbrains.annotations.NotNull;

/**
 * 评分点击
 */
public interface SaleCouponScoreCntItemInteract {
    void onTrackSectionItemClick();//点击评分模块

    void onTrackLabelInfoClick(@NotNull String label);//点击评分标签
}
