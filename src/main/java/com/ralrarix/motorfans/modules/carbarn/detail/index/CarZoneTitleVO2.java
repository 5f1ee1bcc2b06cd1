/*
 * Defines a list-row data item that puts itself into a view holder and can keep a reactive view
 * holder reference. Impl holds that reference from bindReactiveVh until unbindReactiveVh. The
 * shared DefaultImpls helper sets the item as the holder's data.
 */
package com.ralrarix.motorfans.modules.carbarn.detail.index;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IReactiveViewHolder;
import osp.leobert.android.pandora.rv.IViewHolder;
import osp.leobert.android.pandora.rv.ReactiveData;

/**
 * 车型社区栏目标题
 */
public interface CarZoneTitleVO2 extends DataSet.Data, ReactiveData<CarZoneTitleVO2> {
    @Override
    void setToViewHolder(@Nullable IViewHolder<DataSet.Data> holder);

    final class DefaultImpls {
        public static void setToViewHolder(@NotNull CarZoneTitleVO2 vo, @Nullable IViewHolder<DataSet.Data> holder) {
            // A null holder is skipped, so calling this before a holder exists does nothing.
            if (holder != null) {
                holder.setData(vo);
            }
        }
    }

    final class Impl implements CarZoneTitleVO2 {

        @Nullable
        public IReactiveViewHolder<CarZoneTitleVO2> reactiveViewHolder;

        @Override
        public void bindReactiveVh(@Nullable IReactiveViewHolder<CarZoneTitleVO2> reactiveViewHolder) {
            this.reactiveViewHolder = reactiveViewHolder;
        }

        @Override
        public void setToViewHolder(@Nullable IViewHolder<DataSet.Data> holder) {
            CarZoneTitleVO2.DefaultImpls.setToViewHolder(this, holder);
        }

        @Override
        public void unbindReactiveVh() {
            this.reactiveViewHolder = null;
        }
    }
}
