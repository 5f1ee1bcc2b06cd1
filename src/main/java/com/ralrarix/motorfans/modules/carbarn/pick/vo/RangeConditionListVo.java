package com.ralrarix.motorfans.modules.carbarn.pick.vo;

import com.ralrarix.motorfans.modules.carbarn.pick.bean.RangeCondition;

import java.util.List;

/**
 * A group of range options (MoreRangeVH).
 */
public interface RangeConditionListVo extends ConditionListVo {

    List<RangeCondition> getList();
}
