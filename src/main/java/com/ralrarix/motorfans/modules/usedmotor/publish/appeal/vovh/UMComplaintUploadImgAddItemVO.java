/*
 * List item data for the add-image slot, with no fields of its own.
 */
package com.ralrarix.motorfans.modules.usedmotor.publish.appeal.vovh;

import org.jetbrains.annotations.Nullable;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IReactiveViewHolder;
import osp.leobert.android.pandora.rv.IViewHolder;
import osp.leobert.android.pandora.rv.ReactiveData;

public interface UMComplaintUploadImgAddItemVO extends DataSet.Data, ReactiveData<UMComplaintUploadImgAddItemVO> {

    @Override
    void setToViewHolder(@Nullable IViewHolder<DataSet.Data> vh);

    /**
     * Impl keeps the reactive holder passed to bindReactiveVh until unbindReactiveVh clears it,
     * and setToViewHolder hands the item to a view holder as its data.
     */
    final class Impl implements UMComplaintUploadImgAddItemVO {
        @Nullable
        public IReactiveViewHolder<UMComplaintUploadImgAddItemVO> reactiveHolder;

        @Override
        public void bindReactiveVh(@Nullable IReactiveViewHolder<UMComplaintUploadImgAddItemVO> reactiveHolder) {
            this.reactiveHolder = reactiveHolder;
        }

        @Override
        public void setToViewHolder(@Nullable IViewHolder<DataSet.Data> vh) {
            // A null holder is skipped, so the call does nothing rather than failing when no
            // holder exists yet.
            if (vh != null) {
                vh.setData(this);
            }
        }

        @Override
        public void unbindReactiveVh() {
            reactiveHolder = null;
        }
    }
}
