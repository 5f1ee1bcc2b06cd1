/*
 * Callback for a multi-range item that reports the list position, the new selected state and a
 * possibly null range condition.
 */
package com.ralrarix.motorfans.modules.carbarn.filter.widget;

import com.ralrarix.motorfans.modules.carbarn.pick.bean.RangeCondition;

import org.jetbrains.annotations.Nullable;

public interface FilterMultiRangeWrapperItemInteract {
    void onSelectedChanged(int position, boolean selected, @Nullable RangeCondition s);


}
