/*
 * A ranking row that adds the ask-price count, kept as text, to the base ranking fields.
 * formatRankInfo lets the given format build the shown text from this row, and setToViewHolder
 * binds the row into a list holder.
 */
package com.ralrarix.motorfans.api.carport.rank.bean;

import androidx.annotation.NonNull;

import com.ralrarix.motorfans.cars.vovh.CarPortRankViewedItemVO2;
import com.ralrarix.motorfans.modules.carbarn.hot.entity.BaseRankingEntity;

import java.io.Serializable;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

/**
 * Ask-price ranking row: a motor and how often its price was asked.
 */
public class AskPriceRankingEntity extends BaseRankingEntity implements Serializable, DataSet.Data {
    public String queryPriceCount;

    @Override
    @NonNull
    public CharSequence formatRankInfo(@NonNull CarPortRankViewedItemVO2.RankInfoFormat format) {
        // Hands itself to the format, so the format chooses the text it builds for this row type.
        return format.format(this);
    }

    @Override
    public void setToViewHolder(IViewHolder<DataSet.Data> viewHolder) {
        // A null holder is ignored.
        if (viewHolder != null) {
            viewHolder.setData(this);
        }
    }
}
