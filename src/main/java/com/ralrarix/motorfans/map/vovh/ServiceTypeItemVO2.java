package com.ralrarix.motorfans.map.vovh;

import osp.leobert.android.pandora.rv.DataSet;

/**
 * A service type choice of the map's service filter.
 */
public interface ServiceTypeItemVO2 extends DataSet.Data {

    String getServiceName();

    boolean isSelected();
}
