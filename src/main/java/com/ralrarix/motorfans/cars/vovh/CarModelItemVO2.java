/*
 * Contract for one car model row bound by CarModelItemVH2: name, sale status, prices as text,
 * numbers and styled text, attributes, shop counts, click-share text and a mutable compare flag.
 */
package com.ralrarix.motorfans.cars.vovh;

import com.ralrarix.motorfans.modules.carbarn.MotorSaleStatus;

import osp.leobert.android.pandora.rv.DataSet;

public interface CarModelItemVO2 extends DataSet.Data {
    String getCarName();

    @MotorSaleStatus
    int getSaleStatus();

    String getCarPrice();

    @Deprecated
    int intDiscount();
    String getDiscount();

    String getGoodPrice();

    int intGoodPrice();

    CharSequence getDiscountAndPriceSpan();

    /**
     * CarModelItemVH2 passes false when a discount is also shown and true when only the guide
     * price exists.
     */
    CharSequence getGoodPriceWithDiscount(boolean withDiscount);

    String getBrandAndMotorName();

    String strAttrInfo();

    boolean isTradeValid();

    String getGroupName();

    int getCityShopsNum();

    int getGoodsMobileShopsNum();

    boolean isAddIntoCompare();

    void setAddIntoCompare(boolean addIntoCompare);

    boolean isNewCarOnsaleLable();
    String getClickShowRate();

    int intNewDiscountPrice();
}
