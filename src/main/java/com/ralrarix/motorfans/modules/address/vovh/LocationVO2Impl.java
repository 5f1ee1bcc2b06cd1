package com.ralrarix.motorfans.modules.address.vovh;

import androidx.annotation.Nullable;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

/**
 * The "located city" row of the city picker. State: 0 no location permission, 1 locating failed
 * (tap to retry), 2 located (tap to pick province and city).
 */
public class LocationVO2Impl implements DataSet.Data {
    private final int state;
    @Nullable
    private final ChooseAddressVO2Impl province;
    @Nullable
    private final ChooseAddressVO2Impl city;

    public LocationVO2Impl(int state, @Nullable ChooseAddressVO2Impl province, @Nullable ChooseAddressVO2Impl city) {
        this.state = state;
        this.province = province;
        this.city = city;
    }

    public int getState() {
        return state;
    }

    @Nullable
    public ChooseAddressVO2Impl getProvince() {
        return province;
    }

    @Nullable
    public ChooseAddressVO2Impl getCity() {
        return city;
    }

    @Override
    public void setToViewHolder(IViewHolder<DataSet.Data> holder) {
        holder.setData(this);
    }
}
