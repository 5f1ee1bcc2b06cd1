/*
 * Data for a create-feedback list row that holds no fields of its own. Impl only remembers the
 * reactive view holder bound to it and clears it on unbind. Its setToViewHolder routes through
 * DefaultImpls, which hands the item itself to a non-null holder and does nothing when the holder
 * is null.
 */
package com.ralrarix.motorfans.modules.carbarn.brand.create;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IReactiveViewHolder;
import osp.leobert.android.pandora.rv.IViewHolder;
import osp.leobert.android.pandora.rv.ReactiveData;

public interface MotorCreateFeedbackVO extends DataSet.Data ,
        ReactiveData<MotorCreateFeedbackVO> {

    final class Impl implements MotorCreateFeedbackVO {

        /**
         * Null until bindReactiveVh is called, and null again after unbindReactiveVh.
         */
        @Nullable
        public IReactiveViewHolder<MotorCreateFeedbackVO> reactiveVh;

        public Impl() {
        }

        @Override
        public void bindReactiveVh(@Nullable IReactiveViewHolder<MotorCreateFeedbackVO> reactiveVh) {
            this.reactiveVh = reactiveVh;
        }

        @Override
        public void setToViewHolder(@Nullable IViewHolder<DataSet.Data> iViewHolder) {
            MotorCreateFeedbackVO.DefaultImpls.setToViewHolder(this, iViewHolder);
        }

        @Override
        public void unbindReactiveVh() {
            this.reactiveVh = null;
        }
    }

    final class DefaultImpls {
        public static void setToViewHolder(@NotNull MotorCreateFeedbackVO vo,
                                           @Nullable IViewHolder<DataSet.Data> iViewHolder) {
            if (null != iViewHolder) iViewHolder.setData(vo);
        }
    }

    @Override
    void setToViewHolder(@Nullable IViewHolder<DataSet.Data> iViewHolder);

}
