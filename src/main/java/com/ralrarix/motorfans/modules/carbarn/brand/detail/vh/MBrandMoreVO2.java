/*
 * Data for a "more" row in the brand detail lists; it holds no fields of its own. Impl stores the
 * reactive view holder given to bindReactiveVh and drops it on unbind. setToViewHolder goes
 * through DefaultImpls, which passes the item itself to a non-null holder and skips a null one.
 */
package com.ralrarix.motorfans.modules.carbarn.brand.detail.vh;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IReactiveViewHolder;
import osp.leobert.android.pandora.rv.IViewHolder;
import osp.leobert.android.pandora.rv.ReactiveData;

public interface MBrandMoreVO2 extends DataSet.Data,
        ReactiveData<MBrandMoreVO2> {

    final class Impl implements MBrandMoreVO2 {

        /**
         * Null before binding and after unbindReactiveVh.
         */
        @Nullable
        public IReactiveViewHolder<MBrandMoreVO2> reactiveVh;

        @Override
        public void bindReactiveVh(@Nullable IReactiveViewHolder<MBrandMoreVO2> reactiveVh) {
            this.reactiveVh = reactiveVh;
        }

        @Override
        public void unbindReactiveVh() {
            this.reactiveVh = null;
        }

        @Override
        public void setToViewHolder(@Nullable IViewHolder<DataSet.Data> iViewHolder) {
            MBrandMoreVO2.DefaultImpls.setToViewHolder(this, iViewHolder);
        }
    }

    final class DefaultImpls {
        public static void setToViewHolder(@NotNull MBrandMoreVO2 vo,
                                               @Nullable IViewHolder<DataSet.Data> iViewHolder) {
            if (null != iViewHolder) iViewHolder.setData(vo);
        }
    }

    @Override
    void setToViewHolder(@Nullable IViewHolder<DataSet.Data> iViewHolder);

}
