package com.ralrarix.motorfans.search.vh;

import osp.leobert.android.pandora.rv.DataSet;

/**
 * A title-only section header of the search results (SearchTypeSectionVH2).
 */
public interface SearchTypeSectionVO2 extends DataSet.Data {

    CharSequence getTitle();
}
