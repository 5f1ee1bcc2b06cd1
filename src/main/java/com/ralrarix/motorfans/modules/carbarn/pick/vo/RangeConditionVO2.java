package com.ralrarix.motorfans.modules.carbarn.pick.vo;

import com.ralrarix.motorfans.modules.carbarn.pick.bean.RangeCondition;
import com.ralrarix.motorfans.modules.carbarn.pick.popup.PopupFilterRbItemVO;

import osp.leobert.android.pandora.rv.DataSet;

/**
 * A quick-pick range option; getRealData is the condition it stands for.
 */
public interface RangeConditionVO2 extends PopupFilterRbItemVO, DataSet.Data {

    RangeCondition getRealData();
}
