package com.ralrarix.motorfans.modules.index.motor;

import osp.leobert.android.pandora.rv.DataSet;

/**
 * One zone of a zone block: its picture, name and member count, and its id for opening it.
 */
public interface IndexRecommendZoneItemVO2 extends DataSet.Data {
    String zoneId();

    String zoneName();

    String zoneImage();

    String zoneUsers();

    String getType();
}
