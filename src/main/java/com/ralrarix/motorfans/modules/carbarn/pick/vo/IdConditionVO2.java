package com.ralrarix.motorfans.modules.carbarn.pick.vo;

import com.ralrarix.motorfans.modules.carbarn.pick.bean.IdCondition;
import com.ralrarix.motorfans.modules.carbarn.pick.popup.PopupFilterRbItemVO;

import osp.leobert.android.pandora.rv.DataSet;

/**
 * A quick-pick id option; getRealData is the condition it stands for.
 */
public interface IdConditionVO2 extends PopupFilterRbItemVO, DataSet.Data {

    int getId();

    IdCondition getRealData();
}
