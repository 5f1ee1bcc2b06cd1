/*
 * Click counterpart to DealDetailCityTabItemInteract, which reports selection rather than a raw
 * click.
 */
package com.ralrarix.motorfans.cars.deal.widget;

import org.jetbrains.annotations.NotNull;

public interface DealDetailCityTabItemItemInteract {
    /**
     * 二手车城市选择点击
     * @param item 被选择的item（本页面针对横向滚动布局，同一个时刻只有一个item可以被选择）
     * */
    void onItemClick(@NotNull DealDetailCityTabItemVO2 item);
}
