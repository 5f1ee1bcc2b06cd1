package com.ralrarix.motorfans.cars.vovh;

import java.util.List;

import osp.leobert.android.pandora.rv.DataSet;

/**
 * A pager of model tabs (CarModelPagerVH2): the tabs, which one is selected, and the count of
 * mobile shops selling the motor.
 */
public interface CarModelPagerVO2 extends DataSet.Data {

    List<? extends CarModelTabVO2> getCarInfoList();

    int getGoodsMobileShopsNum();

    int getSelectPositionTab();

    void setSelectPositionTab(int selectPositionTab);
}
