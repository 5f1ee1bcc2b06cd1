/*
 * Callback that delivers the conditions chosen in the more-filter selection as one list of
 * BaseCondition or its subtypes.
 */
package com.ralrarix.motorfans.modules.carbarn.filter;

import com.ralrarix.motorfans.modules.carbarn.pick.bean.BaseCondition;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface OnFilterMoreSelectListener {

   void onFilterMoreSelect(@NotNull List<? extends BaseCondition> seletedConditionMap);
}
