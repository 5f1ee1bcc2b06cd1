/*
 * Data for the load-more row of the recommend list. Impl only stores the reactive view holder it
 * is bound to and clears that reference on unbind. The default setToViewHolder ignores a null
 * holder and otherwise binds this object.
 */
package com.ralrarix.motorfans.modules.detail.vh;

import org.jetbrains.annotations.Nullable;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IReactiveViewHolder;
import osp.leobert.android.pandora.rv.IViewHolder;
import osp.leobert.android.pandora.rv.ReactiveData;

public interface RecommendLoadMoreVO2 extends DataSet.Data, ReactiveData<RecommendLoadMoreVO2> {
    final class Impl implements RecommendLoadMoreVO2 {
        /**
         * Null until bindReactiveVh runs, and null again after unbindReactiveVh.
         */
        @Nullable
        public IReactiveViewHolder<RecommendLoadMoreVO2> reactiveVh;

        @Override
        public void bindReactiveVh(@Nullable IReactiveViewHolder<RecommendLoadMoreVO2> reactiveVh) {
            this.reactiveVh = reactiveVh;
        }

        @Override
        public void unbindReactiveVh() {
            reactiveVh = null;
        }
    }

    @Override
    default void setToViewHolder(@Nullable IViewHolder<DataSet.Data> holder) {
        if (null == holder) return;

        holder.setData(this);
    }
}
