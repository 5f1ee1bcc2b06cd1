/*
 * Callback contract for an item holding several id conditions: it passes a condition list to
 * onSelectedNoChoose, a toggle at a list position to onSelectedChanged, and the sub-conditions
 * picked under a parent condition; every object argument may be null.
 */
package com.ralrarix.motorfans.modules.carbarn.filter.widget;

import com.ralrarix.motorfans.modules.carbarn.pick.bean.BaseCondition;
import com.ralrarix.motorfans.modules.carbarn.pick.bean.IdCondition;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public interface FilterMultiIdConditionWrapperItemInteract {
    void onSelectedNoChoose(@Nullable List<? extends BaseCondition> selection);

    void onSelectedChanged(int position, boolean selected, @Nullable IdCondition s);

    /**
     * 选择子条件
     */
    void onSelectSubConditions(int position,
                               @Nullable IdCondition parent,
                               @Nullable List<? extends BaseCondition> s);
}
