/*
 * Plain list data item with no state and no reactive binding. setToViewHolder only passes the item
 * to a non-null holder via DefaultImpls. It does not extend ReactiveData, unlike the sibling
 * items, so no holder can subscribe to its changes. Every Impl instance is therefore
 * interchangeable, and the look of the row comes from the view holder alone.
 */
package com.ralrarix.motorfans.modules.zone.index.widget;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

public interface ZoneIndexMineItem2VO2 extends DataSet.Data {

    @Override
    void setToViewHolder(@Nullable IViewHolder<DataSet.Data> viewHolder);

    final class DefaultImpls {
        public static void setToViewHolder(@NotNull ZoneIndexMineItem2VO2 vo, @Nullable IViewHolder<DataSet.Data> viewHolder) {
            if (viewHolder != null) {
                viewHolder.setData(vo);
            }
        }
    }

    final class Impl implements ZoneIndexMineItem2VO2 {
        @Override
        public void setToViewHolder(@Nullable IViewHolder<DataSet.Data> viewHolder) {
            ZoneIndexMineItem2VO2.DefaultImpls.setToViewHolder(this, viewHolder);
        }
    }
}
