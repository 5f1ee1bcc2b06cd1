/*
 * Marks a recycler row as the recommendation header; Impl routes binding through the static
 * DefaultImpls helper, which sets the item itself as the holder's data.
 */
package com.ralrarix.motorfans.cars.second.vh;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

/**
 * 二手车推荐的头部标识
 */
public interface RecommendHeaderVO2 extends DataSet.Data {
    @Override
    void setToViewHolder(@Nullable IViewHolder<DataSet.Data> viewHolder);

    final class DefaultImpls {
        public static void setToViewHolder(@NotNull RecommendHeaderVO2 vo, @Nullable IViewHolder<DataSet.Data> viewHolder) {
            // A null holder leaves binding as a no-op instead of throwing.
            if (viewHolder != null) {
                viewHolder.setData(vo);
            }
        }
    }

    final class Impl implements  RecommendHeaderVO2{
        @Override
        public void setToViewHolder(@Nullable IViewHolder<DataSet.Data> viewHolder) {
            DefaultImpls.setToViewHolder(this, viewHolder);
        }
    }
}
