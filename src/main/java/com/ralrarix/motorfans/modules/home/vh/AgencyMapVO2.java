package com.ralrarix.motorfans.modules.home.vh;

import osp.leobert.android.pandora.rv.DataSet;

/**
 * The static agency map entry; it carries no data of its own (AgencyMapVH2 shows the layout).
 */
public interface AgencyMapVO2 extends DataSet.Data {
}
