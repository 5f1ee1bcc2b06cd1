package com.ralrarix.motorfans.cars.vovh;

import osp.leobert.android.pandora.rv.DataSet;

/**
 * One model tab (CarModelTabVH2): its title and whether it is the checked one.
 */
public interface CarModelTabVO2 extends DataSet.Data {

    String getName();

    boolean getChecked();

    void setChecked(boolean checked);
}
