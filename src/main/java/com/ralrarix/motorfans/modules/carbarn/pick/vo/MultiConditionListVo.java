package com.ralrarix.motorfans.modules.carbarn.pick.vo;

import com.ralrarix.motorfans.modules.carbarn.pick.bean.BaseCondition;

import java.util.List;

/**
 * A named group that mixes id and range options (MoreMultiSelectMultiConditionVH).
 */
public interface MultiConditionListVo extends ConditionListVo {

    List<BaseCondition> getList();

    String getGroupName();
}
