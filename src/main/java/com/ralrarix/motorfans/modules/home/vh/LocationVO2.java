package com.ralrarix.motorfans.modules.home.vh;

import osp.leobert.android.pandora.rv.DataSet;

/**
 * The place a post was published from, shown under it.
 */
public interface LocationVO2 extends DataSet.Data {
    String getLocation();
}
