package com.ralrarix.motorfans.search.main.vh;

import osp.leobert.android.pandora.rv.DataSet;

/**
 * One past search word of the search home (SearchHistoryItemVH2). Implemented by the stored
 * SearchEntity row.
 */
public interface SearchHistoryItemVO2 extends DataSet.Data {

    /** The searched word; a tap searches it again. */
    String getName();

    /** Which search the word belongs to, as stored with the row. */
    int getFlag();
}
