/*
 * A list-item data type with no fields of its own. Impl only remembers the reactive view holder
 * bound to it. Binding the item to an ordinary holder simply hands the item to that holder through
 * DefaultImpls.
 */
package com.ralrarix.motorfans.mine.sign.vh;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IReactiveViewHolder;
import osp.leobert.android.pandora.rv.IViewHolder;
import osp.leobert.android.pandora.rv.ReactiveData;

public interface EnergyGoodMoreVO2 extends DataSet.Data, ReactiveData<EnergyGoodMoreVO2> {

    @Override
    void setToViewHolder(@Nullable IViewHolder<DataSet.Data> vh);

    final class Impl implements EnergyGoodMoreVO2 {

        @Nullable
        public IReactiveViewHolder<EnergyGoodMoreVO2> reactiveHolder;

        @Override
        public void bindReactiveVh(@Nullable IReactiveViewHolder<EnergyGoodMoreVO2> vh) {
            // Only one reactive holder is kept at a time. Binding another replaces it, and
            // unbindReactiveVh resets the field to null.
            this.reactiveHolder = vh;
        }

        @Override
        public void unbindReactiveVh() {
            this.reactiveHolder = null;
        }

        @Override
        public void setToViewHolder(@Nullable IViewHolder<DataSet.Data> vh) {
            DefaultImpls.setToViewHolder(this, vh);
        }
    }

    final class DefaultImpls {
        public static void setToViewHolder(@NotNull EnergyGoodMoreVO2 target, @Nullable IViewHolder<DataSet.Data> vh) {
            // A null holder is ignored, so setting the item on no holder does nothing.
            if (null != vh) {
                vh.setData(target);
            }
        }
    }
}
