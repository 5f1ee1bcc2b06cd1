package com.ralrarix.motorfans.group.vo;

import osp.leobert.android.pandora.rv.DataSet;

/**
 * Row data that only carries a name, shown by {@link SelectGroupNameVH2}.
 */
public interface SelectGroupNameVO2 extends DataSet.Data {

    String getName();
}
