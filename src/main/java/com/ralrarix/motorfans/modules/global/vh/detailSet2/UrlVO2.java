package com.ralrarix.motorfans.modules.global.vh.detailSet2;

import osp.leobert.android.pandora.rv.DataSet;

/**
 * A link (url) block of the publish page.
 */
public interface UrlVO2 extends DataSet.Data {

    String getUrl();
}
