/*
 * List item with no fields of its own that places a login entrance row. Binding hands the item to
 * the holder. DefaultImpls holds that shared binding step, so Impl is a one-line delegate.
 */
package com.ralrarix.motorfans.modules.mine.index.widget;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

public interface BioLoginEntranceVO2 extends DataSet.Data {
    @Override
    void setToViewHolder(@Nullable IViewHolder<DataSet.Data> holder);

    public static final class Impl implements BioLoginEntranceVO2 {

        public Impl() {
        }

        @Override
        public void setToViewHolder(@Nullable IViewHolder<DataSet.Data> holder) {
            BioLoginEntranceVO2.DefaultImpls.setToViewHolder(this, holder);
        }

    }

    public static final class DefaultImpls {
        public static void setToViewHolder(final @NotNull BioLoginEntranceVO2 vo, final @Nullable IViewHolder<DataSet.Data> holder) {
            // A null holder is skipped rather than causing a failure.
            if (null != holder) {
                holder.setData(vo);
            }
        }
    }
}
