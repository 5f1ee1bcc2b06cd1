/*
 * Describes a list-row data object that holds a nullable list of MotorCardVO and can push itself
 * into a view holder. DefaultImpls.setToViewHolder hands the object to the holder's setData. Impl
 * stores the list, plus a reactive view holder that bindReactiveVh attaches and unbindReactiveVh
 * clears.
 */
package com.ralrarix.motorfans.modules.carbarn.home.vh;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IReactiveViewHolder;
import osp.leobert.android.pandora.rv.IViewHolder;
import osp.leobert.android.pandora.rv.ReactiveData;

public interface MCarBitNumVO2 extends DataSet.Data, ReactiveData<MCarBitNumVO2> {

    @Nullable
    List<MotorCardVO> getRecomList();

    void setRecomList(@Nullable List<? extends MotorCardVO> recomList);

    @Override
    void setToViewHolder(@Nullable IViewHolder<DataSet.Data> viewHolder);

    final class DefaultImpls {
        /**
         * A null holder is skipped, so calling this without a holder is a no-op.
         */
        public static void setToViewHolder(@NotNull MCarBitNumVO2 vo, @Nullable IViewHolder<DataSet.Data> viewHolder) {
            if (viewHolder != null) {
                viewHolder.setData(vo);
            }
        }
    }

    final class Impl implements MCarBitNumVO2{

        @Nullable
        public IReactiveViewHolder<MCarBitNumVO2> reactiveVh;


        @Nullable
        public List<? extends MotorCardVO> recomList;

        public Impl(@Nullable List<? extends MotorCardVO> recomList) {
            this.recomList = recomList;
        }

        @Override
        public void bindReactiveVh(@org.jetbrains.annotations.Nullable IReactiveViewHolder<MCarBitNumVO2> iReactiveViewHolder) {
            // Replaces any holder bound before; a null argument clears it just as unbindReactiveVh
            // does.
            this.reactiveVh = iReactiveViewHolder;
        }

        @Override
        public void unbindReactiveVh() {
            this.reactiveVh = null;
        }

        @Nullable
        @Override
        public List<MotorCardVO> getRecomList() {
            // Returns the stored list itself under a wider element type. Nothing is copied, so
            // callers get the same list object that the constructor or setRecomList stored, or
            // null.
            return (List<MotorCardVO>) recomList;
        }

        @Override
        public void setRecomList(@Nullable List<? extends MotorCardVO> list) {
            this.recomList = list;
        }

        @Override
        public void setToViewHolder(@Nullable IViewHolder<DataSet.Data> viewHolder) {
            // Delegates to DefaultImpls so that the null check on the holder lives in one place.
            MCarBitNumVO2.DefaultImpls.setToViewHolder(this, viewHolder);
        }
    }
}
