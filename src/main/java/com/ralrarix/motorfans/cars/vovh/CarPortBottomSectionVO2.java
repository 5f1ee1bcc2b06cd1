/*
 * Marks the car port bottom section as a Pandora data item. DefaultImpls holds the shared
 * setToViewHolder body, which hands the item to holder.setData and does nothing when holder is
 * null. Impl is a ready-made instance that delegates to that body.
 */
package com.ralrarix.motorfans.cars.vovh;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

public interface CarPortBottomSectionVO2 extends DataSet.Data {

    @Override
    void setToViewHolder(@Nullable IViewHolder<DataSet.Data> holder);

    final class DefaultImpls {
        public static void setToViewHolder(@NotNull CarPortBottomSectionVO2 vo,
                                           @Nullable IViewHolder<DataSet.Data> holder) {
            if (holder != null) {
                holder.setData(vo);
            }
        }
    }

    final class Impl implements CarPortBottomSectionVO2{
        @Override
        public void setToViewHolder(@Nullable IViewHolder<DataSet.Data> holder) {
            CarPortBottomSectionVO2.DefaultImpls.setToViewHolder(this, holder);
        }
    }
}
