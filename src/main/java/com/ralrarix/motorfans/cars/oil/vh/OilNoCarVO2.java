/*
 * Wraps an OilNoCarVO2 item so it can sit in a pandora DataSet and react through the holder it is
 * bound to. Impl keeps one nullable IReactiveViewHolder, which bindReactiveVh replaces and
 * unbindReactiveVh empties. setToViewHolder defers to DefaultImpls, and that pushes the item into
 * a holder through setData unless the holder is null.
 */
package com.ralrarix.motorfans.cars.oil.vh;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IReactiveViewHolder;
import osp.leobert.android.pandora.rv.IViewHolder;
import osp.leobert.android.pandora.rv.ReactiveData;

public interface OilNoCarVO2 extends DataSet.Data, ReactiveData<OilNoCarVO2> {

    final class Impl implements OilNoCarVO2 {
        @Nullable
        public IReactiveViewHolder<OilNoCarVO2> reactiveViewHolder;

        @Override
        public void bindReactiveVh(@Nullable IReactiveViewHolder<OilNoCarVO2> reactiveViewHolder) {
            this.reactiveViewHolder = reactiveViewHolder;
        }

        @Override
        public void setToViewHolder(@Nullable IViewHolder<DataSet.Data> viewHolder) {
            // Forwarding keeps the null-holder guard in the single static helper.
            OilNoCarVO2.DefaultImpls.setToViewHolder(this, viewHolder);
        }

        @Override
        public void unbindReactiveVh() {
            // Clearing the reference lets the item outlive the holder without holding on to it.
            this.reactiveViewHolder = null;
        }
    }

    final class DefaultImpls {
        public static void setToViewHolder(@NotNull OilNoCarVO2 vo, @Nullable IViewHolder<DataSet.Data> viewHolder) {
            if (viewHolder != null) {
                viewHolder.setData(vo);
            }
        }
    }

    @Override
    void setToViewHolder(@Nullable IViewHolder<DataSet.Data> viewHolder);

}
