package com.ralrarix.motorfans.cars.vovh;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

/**
 * A recommended motor card (CarRecommendItemVH2), which may be an ad.
 */
public interface CarRecommendItemVO2 extends DataSet.Data {

    String getId();

    String getAdId();

    boolean isAdInfo();

    String getGoodPic();

    String getBrandName();

    String getGoodName();

    String getMotorName();

    /** Corner badge text; empty hides it. */
    String getBadge();

    @Override
    default void setToViewHolder(IViewHolder<DataSet.Data> holder) {
        if (holder != null) {
            holder.setData(this);
        }
    }
}
