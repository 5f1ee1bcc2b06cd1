/*
 * Lists the data a search result row needs from a model so CarSearchItemVH2 can bind it. This
 * includes the integer min and max regular and activity prices and the sale status, which are
 * passed on for price display.
 */
package com.ralrarix.motorfans.search.vh;

import osp.leobert.android.pandora.rv.DataSet;

/**
 * <pre>
 * @description: 车源VO
 * </pre>
 */
public interface CarSearchItemVO2 extends DataSet.Data {

    String getGoodPic();

    CharSequence getPriceString();

    int getId();

    String getBrandAndMotorName();

    boolean isTrialRun();

    int getCarCount();

    /**
     * 获取简称
     */
    String getCarShotName();

    int intMinPrice();
    int intMaxPrice();
    int intMinActPrice();
    int intMaxActPrice();

    boolean isSupportPreSellPrice();

    int intCarSaleStatus();

    String getSearchKey();
}
