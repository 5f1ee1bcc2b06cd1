/*
 * A range option that can also report whether it is selected.
 */
package com.ralrarix.motorfans.modules.carbarn.pick.vo;

import com.ralrarix.motorfans.modules.carbarn.pick.bean.ConditionVO;

import osp.leobert.android.pandora.rv.DataSet;

/**
 * One range option.
 */
public interface RangeConditionVo extends ConditionVO, DataSet.Data {

    boolean hasSelected();
}
