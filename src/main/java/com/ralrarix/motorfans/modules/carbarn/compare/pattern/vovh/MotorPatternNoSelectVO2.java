/*
 * A placeholder list row model for the Pandora recycler list that carries no data fields. Its only
 * state is the reactive view holder reference in Impl, which bindReactiveVh stores and
 * unbindReactiveVh sets back to null. Binding goes through the static DefaultImpls helper, which
 * passes the model to the holder's setData.
 */
package com.ralrarix.motorfans.modules.carbarn.compare.pattern.vovh;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IReactiveViewHolder;
import osp.leobert.android.pandora.rv.IViewHolder;
import osp.leobert.android.pandora.rv.ReactiveData;

public interface MotorPatternNoSelectVO2 extends ReactiveData<MotorPatternNoSelectVO2>, DataSet.Data {

    @Override
    void setToViewHolder(@Nullable IViewHolder<DataSet.Data> viewHolder);

    final class DefaultImpls {
        public static void setToViewHolder(@NotNull MotorPatternNoSelectVO2 vo,
                @Nullable IViewHolder<DataSet.Data> viewHolder) {
            // Skips binding when no holder is given rather than failing.
            if (viewHolder != null) {
                viewHolder.setData(vo);
            }
        }
    }

    /**
     * Stateless apart from the holder reference, so separate instances differ only by identity.
     */
    final class Impl implements MotorPatternNoSelectVO2{

        @Nullable
        public IReactiveViewHolder<MotorPatternNoSelectVO2> reactiveViewHolder;

        @Override public void bindReactiveVh(@Nullable IReactiveViewHolder<MotorPatternNoSelectVO2> reactiveViewHolder) {
            this.reactiveViewHolder = reactiveViewHolder;
        }

        @Override public void setToViewHolder(@Nullable IViewHolder<DataSet.Data> viewHolder) {
            MotorPatternNoSelectVO2.DefaultImpls.setToViewHolder(this, viewHolder);
        }

        @Override public void unbindReactiveVh() {
            reactiveViewHolder = null;
        }

    }


}
