/*
 * Gives a list row read-only access to one dealer shop: its identity, location and distance,
 * status flags, and optional ranking, on-sale and activity details. setToViewHolder hands the data
 * to the row's holder for binding.
 */
package com.ralrarix.motorfans.cars.adapter;

import androidx.annotation.Nullable;

import com.ralrarix.motorfans.cars.vo.Agency;
import com.ralrarix.motorfans.modules.home.vo.AgencyActivityVO2Impl;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

/**
 * A dealer card row (MotorStoreVH2, app_vh_store_motor). Agency is the plain implementation.
 */
public interface MotorAgencyVO2 extends DataSet.Data {

    Agency asAgency();

    int getShopId();

    String getShopName();

    String getLogo();

    String getProvince();

    String getCity();

    String getDistrict();

    String getAddress();

    String getDistance();

    double getLatitude();

    double getLongitude();

    boolean isCheck();

    boolean isOtherFlag();

    boolean isQuickReturn();

    boolean isNotPayedAgency();

    boolean isNotPayedAndSecondHandAgency();

    boolean hasAnyTag();

    @Nullable
    String cityRankInfo();

    @Nullable
    CharSequence onSaleInfo();

    @Nullable
    AgencyActivityVO2Impl getActivityInfo();

    @Override
    void setToViewHolder(@Nullable IViewHolder<DataSet.Data> viewHolder);
}
