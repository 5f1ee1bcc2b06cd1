package com.ralrarix.motorfans.modules.carbarn.pick.vo;

import com.ralrarix.motorfans.modules.carbarn.pick.popup.PopupFilterRbItemVO;

import osp.leobert.android.pandora.rv.DataSet;

/**
 * A checkable option of the "more" groups, with its numeric id.
 */
public interface MoreConditionVO2 extends PopupFilterRbItemVO, DataSet.Data {

    int getId();
}
