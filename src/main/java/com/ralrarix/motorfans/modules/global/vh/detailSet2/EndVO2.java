package com.ralrarix.motorfans.modules.global.vh.detailSet2;

import osp.leobert.android.pandora.rv.DataSet;

/**
 * The end block of a post detail.
 */
public interface EndVO2 extends DataSet.Data {
}
