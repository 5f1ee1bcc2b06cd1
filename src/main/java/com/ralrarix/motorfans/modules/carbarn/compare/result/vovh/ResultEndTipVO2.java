package com.ralrarix.motorfans.modules.carbarn.compare.result.vovh;

import osp.leobert.android.pandora.rv.DataSet;

/**
 * Footer tip row of the compare list (ResultEndTipVH2). It carries no data.
 */
public interface ResultEndTipVO2 extends DataSet.Data {
}
