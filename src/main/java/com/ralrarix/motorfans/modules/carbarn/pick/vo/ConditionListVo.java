package com.ralrarix.motorfans.modules.carbarn.pick.vo;

import osp.leobert.android.pandora.rv.DataSet;

/**
 * A row of the filter page that holds the options of one condition group.
 */
public interface ConditionListVo extends DataSet.Data {

    int getGroupIndex();
}
