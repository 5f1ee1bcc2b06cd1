package com.ralrarix.motorfans.modules.carbarn.home.vh;

import org.jetbrains.annotations.Nullable;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

/**
 * The "more" card of the favourites list (FavMoreVH); it carries no data.
 */
public final class FavMoreVO implements DataSet.Data {

    @Override
    public void setToViewHolder(@Nullable IViewHolder<DataSet.Data> holder) {
        if (null != holder) {
            holder.setData(this);
        }
    }
}
