package com.ralrarix.motorfans.modules.carbarn.compare.result.vovh;

import osp.leobert.android.pandora.rv.DataSet;

/**
 * A group title row of the compare result (ResultGroupVH2).
 */
public interface ResultGroupVO2 extends DataSet.Data {

    String getName();

    /** Whether the group holds standard-equipment marks, which shows the legend on the right. */
    boolean isContainsStandardFlag();
}
