package com.ralrarix.motorfans.modules.carbarn.pick.vo;

import com.ralrarix.motorfans.modules.carbarn.pick.bean.ConditionVO;
import com.ralrarix.motorfans.modules.carbarn.pick.bean.IdCondition;

import java.util.List;

import osp.leobert.android.pandora.rv.DataSet;

/**
 * One id option; sonList holds the options it opens, if any.
 */
public interface IdConditionVo extends ConditionVO, DataSet.Data {

    int getId();

    List<IdCondition> sonList();

    boolean hasSelected();
}
