/*
 * Models a single riding-image row for the pandora RecyclerView data set, wrapping one nullable
 * BigImageVO2Impl. Impl keeps that item and the reactive view holder, which bindReactiveVh sets
 * and unbindReactiveVh nulls. setToViewHolder forwards to the static DefaultImpls helper, which
 * hands the row to a non-null holder.
 */
package com.ralrarix.motorfans.cars.measured;

import com.ralrarix.motorfans.cars.vovh.BigImageVO2Impl;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IReactiveViewHolder;
import osp.leobert.android.pandora.rv.IViewHolder;
import osp.leobert.android.pandora.rv.ReactiveData;

public interface CarportMeasuredRidingItemVO2 extends DataSet.Data,
        ReactiveData<CarportMeasuredRidingItemVO2> {
    @Nullable
    BigImageVO2Impl getItem();

    @Override
    void setToViewHolder(@Nullable IViewHolder<DataSet.Data> holder);

    final class Impl implements CarportMeasuredRidingItemVO2 {
        @Nullable
        public IReactiveViewHolder<CarportMeasuredRidingItemVO2> reactiveViewHolder;

        @Nullable
        public final BigImageVO2Impl item;


        public Impl(@Nullable BigImageVO2Impl item) {
            this.item = item;
        }

        @Nullable
        @Override
        public BigImageVO2Impl getItem() {
            return item;
        }

        @Override
        public void bindReactiveVh(@Nullable IReactiveViewHolder<CarportMeasuredRidingItemVO2> vh) {
            this.reactiveViewHolder = vh;
        }

        @Override
        public void unbindReactiveVh() {
            this.reactiveViewHolder = null;
        }

        @Override
        public void setToViewHolder(@Nullable IViewHolder<DataSet.Data> holder) {
            CarportMeasuredRidingItemVO2.DefaultImpls.setToViewHolder(this, holder);
        }

    }

    final class DefaultImpls {

        /**
         * A null holder is skipped; any other holder receives this row via setData.
         */
        public static void setToViewHolder(@NotNull CarportMeasuredRidingItemVO2 thiz, @Nullable IViewHolder<DataSet.Data> vh) {
            if (vh != null) {
                vh.setData(thiz);
            }
        }
    }

}
