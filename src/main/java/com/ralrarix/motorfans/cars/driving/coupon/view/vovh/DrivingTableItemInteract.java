/*
 * Click callback for a table item, passing the item and its position.
 */
package com.ralrarix.motorfans.cars.driving.coupon.view.vovh;

import org.jetbrains.annotations.NotNull;

public interface DrivingTableItemInteract {
    /**
     * position 冗余变量，乃为了视图定位
     * */
    void clickAction(@NotNull DrivingTableItemVO item,int position);
}
