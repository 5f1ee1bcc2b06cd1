package com.ralrarix.motorfans.modules.carbarn.pick.vo;

import com.ralrarix.motorfans.modules.carbarn.pick.bean.IdCondition;

import java.util.List;

/**
 * A group of id options (MoreIdVH).
 */
public interface IdConditionListVo extends ConditionListVo {

    List<IdCondition> getList();
}
