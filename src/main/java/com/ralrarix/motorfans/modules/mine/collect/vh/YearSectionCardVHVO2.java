package com.ralrarix.motorfans.modules.mine.collect.vh;

import osp.leobert.android.pandora.rv.DataSet;

/**
 * A year heading in a time-ordered list, e.g. "2024年".
 */
public interface YearSectionCardVHVO2 extends DataSet.Data {
    CharSequence getYearSection();
}
