package com.ralrarix.motorfans.group.vo;

import osp.leobert.android.pandora.rv.DataSet;

/**
 * Row data offering to create a topic under a name, shown by {@link CreateGroupVH2}.
 */
public interface CreateGroupVO2 extends DataSet.Data {

    String getName();
}
