package com.ralrarix.motorfans.modules.carbarn.filter.widget;

import com.ralrarix.motorfans.modules.carbarn.pick.bean.RangeCondition;

/**
 * Callbacks of the row that binds it as itemInteract.
 */
public interface FilterMotorPowerContainerItemInteract {

    void onSelect(boolean select, RangeCondition selectRange);
}
