/*
 * Grid data for a keyboard's delete item, fixed at creation with a height and a span count that
 * layout code reads through the getters. Impl stores the reactive holder it is bound to and clears
 * it on unbind. It places itself into a view holder passed to setToViewHolder only when that
 * holder is non-null.
 */
package com.ralrarix.motorfans.modules.usedmotor.publish.view;

import org.jetbrains.annotations.Nullable;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IReactiveViewHolder;
import osp.leobert.android.pandora.rv.IViewHolder;
import osp.leobert.android.pandora.rv.ReactiveData;

public interface KeyboardDelVO2 extends DataSet.Data, ReactiveData<KeyboardDelVO2> {
    @Override
    void setToViewHolder(@Nullable IViewHolder<DataSet.Data> vh);

    final class Impl implements KeyboardDelVO2{
        @Nullable
        public IReactiveViewHolder<KeyboardDelVO2> reactiveHolder;
        /**
         * Stored as given and returned unchanged by getHeight, so its units are whatever the
         * caller used.
         */
        public final int height;
        /**
         * Number of grid columns this item spans, as passed in; there is no range check, so zero
         * or negative values pass through to layout code.
         */
        public final int spanCount;


        public Impl(int height, int spanCount) {
            this.height = height;
            this.spanCount = spanCount;
        }

        @Override
        public void bindReactiveVh(@Nullable IReactiveViewHolder<KeyboardDelVO2> reactiveHolder) {
            this.reactiveHolder = reactiveHolder;
        }

        @Override
        public int getHeight() {
            return height;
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

    int getHeight();

    int getSpanCount();
}
