package com.ralrarix.motorfans.modules.global.vh.detailSet2;

import osp.leobert.android.pandora.rv.DataSet;

/**
 * The cover picture block of a post detail.
 */
public interface CoverVO2 extends DataSet.Data {

    String getImgUrl();
}
