/*
 * Callback for a single-choice id item shown with an image: it reports a toggle at a list
 * position, and separately the sub-conditions picked beneath a parent condition, any of which may
 * be null.
 */
package com.ralrarix.motorfans.modules.carbarn.filter.widget;

import com.ralrarix.motorfans.modules.carbarn.pick.bean.BaseCondition;
import com.ralrarix.motorfans.modules.carbarn.pick.bean.IdCondition;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public interface FilterSingleIdImgConditionItemInteract {
    void onSelectedChanged(int position, boolean selected, @Nullable IdCondition s);

    /**
     * 选择子条件
     */
    void onSelectSubConditions(int position,
                               @Nullable IdCondition parent,
                               @Nullable List<? extends BaseCondition> s);
}
