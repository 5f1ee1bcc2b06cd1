/*
 * Marks a price-description row as list data that can be bound both to a view holder and to a
 * reactive view holder. DefaultImpls holds the shared setToViewHolder body, and Impl calls into it
 * while keeping the reactive holder between bind and unbind calls.
 */
package com.ralrarix.motorfans.modules.mall.self.detail;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IReactiveViewHolder;
import osp.leobert.android.pandora.rv.IViewHolder;
import osp.leobert.android.pandora.rv.ReactiveData;

public interface MallSelfPriceDescVO2 extends DataSet.Data, ReactiveData<MallSelfPriceDescVO2> {
    @Override
    void setToViewHolder(@Nullable IViewHolder<DataSet.Data> viewHolder);

    final class DefaultImpls {
        public static void setToViewHolder(@NotNull MallSelfPriceDescVO2 mallSelfPriceDescVO2, @Nullable IViewHolder<DataSet.Data> viewHolder) {
            // A null holder is ignored, so callers may pass a holder that is not yet available.
            if (viewHolder != null) {
                viewHolder.setData(mallSelfPriceDescVO2);
            }
        }
    }

    public static final class Impl implements MallSelfPriceDescVO2 {

        /**
         * Set by bindReactiveVh and cleared by unbindReactiveVh, and null whenever no holder is
         * bound.
         */
        @Nullable
        public IReactiveViewHolder<MallSelfPriceDescVO2> reactiveVh;

        @Override
        public void setToViewHolder(@Nullable IViewHolder<DataSet.Data> viewHolder) {
            DefaultImpls.setToViewHolder(this, viewHolder);
        }

        @Override
        public void bindReactiveVh(@Nullable IReactiveViewHolder<MallSelfPriceDescVO2> iReactiveViewHolder) {
            this.reactiveVh = iReactiveViewHolder;
        }

        @Override
        public void unbindReactiveVh() {
            this.reactiveVh = null;
        }
    }


}
