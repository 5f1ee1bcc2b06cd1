/*
 * Grid data that holds only a span count, fixed at construction and read through getSpanCount.
 * Impl keeps the reactive holder passed to bindReactiveVh until unbindReactiveVh clears it.
 * setToViewHolder places the item into a view holder only when one is given.
 */
package com.ralrarix.motorfans.modules.usedmotor.publish.view;

import org.jetbrains.annotations.Nullable;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IReactiveViewHolder;
import osp.leobert.android.pandora.rv.IViewHolder;
import osp.leobert.android.pandora.rv.ReactiveData;

public interface KeyboardSpaceVO2 extends DataSet.Data, ReactiveData<KeyboardSpaceVO2> {
    @Override
    void setToViewHolder(@Nullable IViewHolder<DataSet.Data> vh);

    final class Impl implements KeyboardSpaceVO2 {

        @Nullable
        public IReactiveViewHolder<KeyboardSpaceVO2> reactiveHolder;
        /**
         * Columns the item occupies, stored as given; zero or negative values are not rejected.
         */
        public final int spanCount;

        public Impl( int spanCount) {
            this.spanCount = spanCount;
        }

        @Override
        public void bindReactiveVh(@Nullable IReactiveViewHolder<KeyboardSpaceVO2> reactiveHolder) {
            this.reactiveHolder = reactiveHolder;
        }

        @Override
        public int getSpanCount() {
            return spanCount;
        }

        @Override
        public void setToViewHolder(@Nullable IViewHolder<DataSet.Data> vh) {
            if (vh != null) {
                vh.setData(this);
            }
        }

        @Override
        public void unbindReactiveVh() {
            reactiveHolder = null;
        }
    }

    int getSpanCount();
}
