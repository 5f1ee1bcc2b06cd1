/*
 * Callbacks for a price filter: a selected RangeCondition with a flag telling whether it was
 * custom, plus onDown and onUp.
 */
package com.ralrarix.motorfans.modules.usedmotor.widget;

import com.ralrarix.motorfans.modules.carbarn.pick.bean.RangeCondition;

import org.jetbrains.annotations.NotNull;

public interface UsedMotorIndexFilterPriceItemInteract {
    void onSelect(boolean isCustom,@NotNull RangeCondition selectedRange);

    void onDown();

    void onUp();
}
