package com.ralrarix.motorfans.modules.index.vh.recommend;

import osp.leobert.android.pandora.rv.DataSet;

/**
 * One hot search of a search block: its words and category.
 */
public interface IndexSearchItemVO2 extends DataSet.Data {
    String getContent();

    String getCategory();

    String getType();
}
