/*
 * Defines a list item value object for the snapshot description row that can be bound to a
 * reactive view holder. DefaultImpls holds the shared body of setToViewHolder, which Impl
 * delegates to. A null holder is ignored, and a non-null one receives the item through setData.
 * Impl keeps at most one reactive holder reference, which bindReactiveVh replaces and
 * unbindReactiveVh clears.
 */
package com.ralrarix.motorfans.modules.usedmotor.order.tradingsnapshot;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IReactiveViewHolder;
import osp.leobert.android.pandora.rv.IViewHolder;
import osp.leobert.android.pandora.rv.ReactiveData;

public interface UMTradingSnapshotDescVO extends DataSet.Data, ReactiveData<UMTradingSnapshotDescVO> {
    @Override
    void setToViewHolder(@Nullable IViewHolder<DataSet.Data> vh);

    final class DefaultImpls {
        public static void setToViewHolder(@NotNull UMTradingSnapshotDescVO vo,
                @Nullable IViewHolder<DataSet.Data> vh) {
            if (vh != null) {
                vh.setData(vo);
            }
        }
    }

    final class Impl implements UMTradingSnapshotDescVO {
        @Nullable
        public IReactiveViewHolder<UMTradingSnapshotDescVO> reactiveViewHolder;

        @Override
        public void bindReactiveVh(@Nullable IReactiveViewHolder<UMTradingSnapshotDescVO> viewHolder) {
            reactiveViewHolder = viewHolder;
        }

        @Override
        public void setToViewHolder(@Nullable IViewHolder<DataSet.Data> vh) {
            UMTradingSnapshotDescVO.DefaultImpls.setToViewHolder(this, vh);
        }

        @Override
        public void unbindReactiveVh() {
            // Dropping the reference stops this item from keeping a holder that has been unbound.
            reactiveViewHolder = null;
        }
    }
}
