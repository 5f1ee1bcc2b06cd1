/*
 * Callback interface for a price filter item, reporting a range selection change and separate down
 * and up events.
 */
package com.ralrarix.motorfans.modules.rentalmotor.list.widget;

import com.ralrarix.motorfans.modules.carbarn.pick.bean.RangeCondition;

import org.jetbrains.annotations.NotNull;

public interface RentalMotorIndexFilterPriceItemInteract {
    void onSelect(boolean isSelect, @NotNull RangeCondition bean);

    void onDown();

    void onUp();
}
