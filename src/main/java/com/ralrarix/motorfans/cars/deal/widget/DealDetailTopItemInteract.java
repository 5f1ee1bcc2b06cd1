package com.ralrarix.motorfans.cars.deal.widget;

import org.jetbrains.annotations.NotNull;

/**
 * Description: 摩托车二手车首页头部
 */
public interface DealDetailTopItemInteract {
    /**
     * 选择车型
     * */
    void onCarSelect(@NotNull DealDetailTopVO2 item);

    /**
     * 点击评分
     * */
    void onScoreClick(@NotNull DealDetailTopVO2 item);
}
