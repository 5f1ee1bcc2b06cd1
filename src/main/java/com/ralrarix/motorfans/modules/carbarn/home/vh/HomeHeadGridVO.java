/*
 * Carries the top entry items and binds itself to the holder it is given, doing nothing for a null
 * holder.
 */
package com.ralrarix.motorfans.modules.carbarn.home.vh;

import com.ralrarix.motorfans.modules.home.top.entity.HomeTopItem;

import org.jetbrains.annotations.Nullable;

import java.util.List;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

/**
 * The entry grid at the top of the carport home (HomeHeadGridVH).
 */
public final class HomeHeadGridVO implements DataSet.Data {
    /**
     * Null until assigned by whoever builds the row.
     */
    public List<HomeTopItem> homeTopList;

    @Override
    public void setToViewHolder(@Nullable IViewHolder<DataSet.Data> holder) {
        if (null != holder) {
            holder.setData(this);
        }
    }
}
