/*
 * Callback for a single-choice range item: onSelectedNoChoose receives a possibly null list of
 * conditions, while onSelectedChanged reports a position, the new selected state and a possibly
 * null range condition.
 */
package com.ralrarix.motorfans.modules.carbarn.filter.widget;

import com.ralrarix.motorfans.modules.carbarn.pick.bean.BaseCondition;
import com.ralrarix.motorfans.modules.carbarn.pick.bean.RangeCondition;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public interface FilterSingleRangeConditionItemInteract {
    void onSelectedNoChoose(@Nullable List<? extends BaseCondition> selection);
    void onSelectedChanged(int position, boolean selected, @Nullable RangeCondition s);
}
