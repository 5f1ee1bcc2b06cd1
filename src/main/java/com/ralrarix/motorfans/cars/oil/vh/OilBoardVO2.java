/*
 * Marks an OilBoardVO2 item as a RecyclerView data entry with a reactive link back to the holder
 * that shows it. Impl keeps at most one IReactiveViewHolder: bindReactiveVh sets it and
 * unbindReactiveVh clears it. setToViewHolder goes through DefaultImpls, which passes the item to
 * the holder's setData and does nothing when the holder is null.
 */
package com.ralrarix.motorfans.cars.oil.vh;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IReactiveViewHolder;
import osp.leobert.android.pandora.rv.IViewHolder;
import osp.leobert.android.pandora.rv.ReactiveData;

public interface OilBoardVO2 extends DataSet.Data, ReactiveData<OilBoardVO2> {

    final class Impl implements OilBoardVO2 {
        @Nullable
        public IReactiveViewHolder<OilBoardVO2> reactiveViewHolder;

        @Override
        public void bindReactiveVh(@Nullable IReactiveViewHolder<OilBoardVO2> reactiveViewHolder) {
            this.reactiveViewHolder = reactiveViewHolder;
        }

        @Override
        public void setToViewHolder(@Nullable IViewHolder<DataSet.Data> viewHolder) {
            // The null check lives in the static helper, so all implementations share it.
            OilBoardVO2.DefaultImpls.setToViewHolder(this, viewHolder);
        }

        @Override
        public void unbindReactiveVh() {
            // Dropping the reference stops the item from keeping a recycled holder alive.
            this.reactiveViewHolder = null;
        }
    }

    final class DefaultImpls {
        public static void setToViewHolder(@NotNull OilBoardVO2 vo, @Nullable IViewHolder<DataSet.Data> viewHolder) {
            if (viewHolder != null) {
                viewHolder.setData(vo);
            }
        }
    }

    @Override
    void setToViewHolder(@Nullable IViewHolder<DataSet.Data> viewHolder);
}
