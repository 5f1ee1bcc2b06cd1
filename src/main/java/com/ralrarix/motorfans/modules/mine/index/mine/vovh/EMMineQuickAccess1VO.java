/*
 * Row model for a quick-access entry that carries no data of its own. The interface adds a static
 * helper that hands the item to a view holder. Impl only records which reactive view holder is
 * bound, so the reference can be cleared on unbind.
 */
package com.ralrarix.motorfans.modules.mine.index.mine.vovh;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IReactiveViewHolder;
import osp.leobert.android.pandora.rv.IViewHolder;
import osp.leobert.android.pandora.rv.ReactiveData;

public interface EMMineQuickAccess1VO extends DataSet.Data, ReactiveData<EMMineQuickAccess1VO> {

    @Override
    void setToViewHolder(@Nullable IViewHolder<DataSet.Data> viewHolder);

    final class DefaultImpls {
        /**
         * Shared by Impl: a null holder is a no-op, otherwise the holder receives this item as its
         * data.
         */
        public static void setToViewHolder(@NotNull EMMineQuickAccess1VO vo, @Nullable IViewHolder<DataSet.Data> viewHolder) {
            if (viewHolder != null) {
                viewHolder.setData(vo);
            }
        }
    }

    final class Impl implements EMMineQuickAccess1VO {
        @Nullable
        public IReactiveViewHolder<EMMineQuickAccess1VO> reactiveViewHolder;

        @Override
        public void bindReactiveVh(@Nullable IReactiveViewHolder<EMMineQuickAccess1VO> reactiveViewHolder) {
            this.reactiveViewHolder = reactiveViewHolder;
        }

        @Override
        public void setToViewHolder(@Nullable IViewHolder<DataSet.Data> viewHolder) {
            EMMineQuickAccess1VO.DefaultImpls.setToViewHolder(this, viewHolder);
        }

        @Override
        public void unbindReactiveVh() {
            reactiveViewHolder = null;
        }
    }
}
