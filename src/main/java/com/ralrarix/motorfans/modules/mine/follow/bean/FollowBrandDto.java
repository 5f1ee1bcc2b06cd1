package com.ralrarix.motorfans.modules.mine.follow.bean;

import androidx.annotation.Keep;

import com.ralrarix.motorfans.search.vh.CarBrandSearchItemVO2;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

/**
 * A motor brand the user follows, shown as a brand row.
 */
@Keep
public class FollowBrandDto implements CarBrandSearchItemVO2 {
    public String brandId;
    public String brandName;
    public String brandLogo;

    @Override
    public String getBrandId() {
        return brandId;
    }

    @Override
    public String getBrandName() {
        return brandName;
    }

    @Override
    public String getBrandLogo() {
        return brandLogo;
    }

    @Override
    public void setToViewHolder(IViewHolder<DataSet.Data> viewHolder) {
        viewHolder.setData(this);
    }
}
