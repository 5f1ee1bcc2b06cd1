/*
 * Declares a list item type that Pandora recycler adapters can hand to a view holder, and that can
 * also be linked to a reactive holder. Impl remembers the currently bound reactive holder. Impl
 * passes setToViewHolder on to DefaultImpls, which gives the item itself to the holder.
 */
package com.ralrarix.motorfans.cars.measured.v2.view.vovh;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IReactiveViewHolder;
import osp.leobert.android.pandora.rv.IViewHolder;
import osp.leobert.android.pandora.rv.ReactiveData;

public interface MotoMeasuredVideoDetailMeasuredVO extends DataSet.Data,
        ReactiveData<MotoMeasuredVideoDetailMeasuredVO> {

    /**
     * Holds no data beyond the reactive holder link.
     */
    final class Impl implements MotoMeasuredVideoDetailMeasuredVO {

        /**
         * Set by bindReactiveVh and cleared by unbindReactiveVh, so it is null whenever no
         * reactive holder is bound.
         */
        @Nullable
        public IReactiveViewHolder<MotoMeasuredVideoDetailMeasuredVO> reactiveViewHolder;

        @Override
        public void bindReactiveVh(@Nullable IReactiveViewHolder<MotoMeasuredVideoDetailMeasuredVO> vh) {
            this.reactiveViewHolder = vh;
        }

        @Override
        public void unbindReactiveVh() {
            this.reactiveViewHolder = null;
        }

        @Override
        public void setToViewHolder(@Nullable IViewHolder<DataSet.Data> viewHolder) {
            DefaultImpls.setToViewHolder(this, viewHolder);
        }
    }

    @Override
    void setToViewHolder(@Nullable IViewHolder<DataSet.Data> viewHolder);

    final class DefaultImpls {

        public static void setToViewHolder(@NotNull MotoMeasuredVideoDetailMeasuredVO vo,
                                           @Nullable IViewHolder<DataSet.Data> viewHolder) {
            // A null holder is ignored, so calling this before a holder exists does nothing.
            if (viewHolder != null) {
                viewHolder.setData(vo);
            }
        }
    }

}
