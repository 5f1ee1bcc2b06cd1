/*
 * Callback an endurance filter item uses to report selecting or deselecting one non-null range
 * condition.
 */
package com.ralrarix.motorfans.modules.carbarn.filter.widget;

import com.ralrarix.motorfans.modules.carbarn.pick.bean.RangeCondition;

import org.jetbrains.annotations.NotNull;

public interface FilterEnduranceContainerItemInteract {
    void onSelect(boolean isSelected, @NotNull RangeCondition rangeCondition);
}
