/*
 * Callback for a single-choice id item that reports the list position, the new selected state and
 * a possibly null id condition.
 */
package com.ralrarix.motorfans.modules.carbarn.filter.widget;

import com.ralrarix.motorfans.modules.carbarn.pick.bean.IdCondition;

import org.jetbrains.annotations.Nullable;

public interface FilterSingleIdConditionWrapperItemInteract {
    void onSelectedChanged(int position, boolean selected, @Nullable IdCondition s);
}
