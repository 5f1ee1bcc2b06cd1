/*
 * Operations a filter data holder exposes: adding a non-null condition to the selection, removing
 * one identified by its group index and condition, and clearing all data.
 */
package com.ralrarix.motorfans.modules.carbarn.filter.widget;

import com.ralrarix.motorfans.modules.carbarn.pick.bean.BaseCondition;
import com.ralrarix.motorfans.modules.carbarn.pick.bean.ConditionVO;

import org.jetbrains.annotations.NotNull;

/**
 * 筛选通用接口
 */
public interface IBaseFilterData {
  void selectItem(@NotNull BaseCondition vo);

  /**
   * 取消选择项
   */
  void unSelectItem(@BaseCondition.GroupIndex  int parentId,
                    @NotNull ConditionVO vo);

  void clearData();

}
