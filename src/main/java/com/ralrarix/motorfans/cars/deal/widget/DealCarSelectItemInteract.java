/*
 * Callback a car-selection list item uses to report a tap.
 */
package com.ralrarix.motorfans.cars.deal.widget;

import org.jetbrains.annotations.NotNull;

public interface DealCarSelectItemInteract {
    /**
     *车系选择点击
     * */
    void onItemClick(@NotNull DealCarSelectVO2 data);
}
