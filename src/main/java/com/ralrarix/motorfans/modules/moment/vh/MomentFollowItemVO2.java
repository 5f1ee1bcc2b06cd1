package com.ralrarix.motorfans.modules.moment.vh;

import osp.leobert.android.pandora.rv.DataSet;

/**
 * A followed topic as a row of the moment follow list.
 */
public interface MomentFollowItemVO2 extends DataSet.Data {

    int getShortTopicId();

    String getName();

    String getTitleImgs();
}
