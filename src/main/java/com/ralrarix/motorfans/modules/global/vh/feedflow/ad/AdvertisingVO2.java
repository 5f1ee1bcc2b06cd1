package com.ralrarix.motorfans.modules.global.vh.feedflow.ad;

import osp.leobert.android.pandora.rv.DataSet;

/**
 * A feed item that is an ad of the mixed feed.
 */
public interface AdvertisingVO2 extends DataSet.Data {

    String getAdvertisingUrl();

    String getAdType();
}
