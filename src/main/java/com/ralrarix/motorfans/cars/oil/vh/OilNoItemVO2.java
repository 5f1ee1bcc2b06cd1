/*
 * Lets an OilNoItemVO2 item live in a pandora DataSet with a two-way reactive link to its view
 * holder. Impl stores the current IReactiveViewHolder, or null, through bindReactiveVh and
 * unbindReactiveVh. Binding data to a holder is routed to DefaultImpls.setToViewHolder, which
 * calls setData on the holder and silently skips a null one.
 */
package com.ralrarix.motorfans.cars.oil.vh;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IReactiveViewHolder;
import osp.leobert.android.pandora.rv.IViewHolder;
import osp.leobert.android.pandora.rv.ReactiveData;

public interface OilNoItemVO2 extends DataSet.Data, ReactiveData<OilNoItemVO2> {

    final class Impl implements OilNoItemVO2 {
        @Nullable
        public IReactiveViewHolder<OilNoItemVO2> reactiveViewHolder;

        @Override
        public void bindReactiveVh(@Nullable IReactiveViewHolder<OilNoItemVO2> reactiveViewHolder) {
            this.reactiveViewHolder = reactiveViewHolder;
        }

        @Override
        public void setToViewHolder(@Nullable IViewHolder<DataSet.Data> viewHolder) {
            // The static helper holds the null guard, so this override stays a one-line forward.
            OilNoItemVO2.DefaultImpls.setToViewHolder(this, viewHolder);
        }

        @Override
        public void unbindReactiveVh() {
            // Once unbound, the item no longer refers to any holder.
            this.reactiveViewHolder = null;
        }
    }

    final class DefaultImpls {
        public static void setToViewHolder(@NotNull OilNoItemVO2 vo, @Nullable IViewHolder<DataSet.Data> viewHolder) {
            if (viewHolder != null) {
                viewHolder.setData(vo);
            }
        }
    }

    @Override
    void setToViewHolder(@Nullable IViewHolder<DataSet.Data> viewHolder);
}
