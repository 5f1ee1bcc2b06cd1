/*
 * A list row model with one mutable checked flag, which the Pandora recycler list binds to a view
 * holder. It can also keep a reference to a reactive view holder. The interface declares the
 * contract and DefaultImpls holds the shared binding body. Impl stores the flag and the holder
 * reference and delegates setToViewHolder to DefaultImpls.
 */
package com.ralrarix.motorfans.modules.carbarn.compare.pattern.multi.vovh;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IReactiveViewHolder;
import osp.leobert.android.pandora.rv.IViewHolder;
import osp.leobert.android.pandora.rv.ReactiveData;

/**
 * 车型选择添加全部
 */
public interface PattenMultiSelectAddAllVO2 extends ReactiveData<PattenMultiSelectAddAllVO2>, DataSet.Data {

    boolean isChecked();

    void setChecked(boolean isChecked);

    @Override
    void setToViewHolder(@Nullable IViewHolder<DataSet.Data> viewHolder);

    /**
     * Static helper that plays the part of a default method body, so every implementation binds in
     * the same way.
     */
    final class DefaultImpls {
        public static void setToViewHolder(@NotNull PattenMultiSelectAddAllVO2 vo,
                @Nullable IViewHolder<DataSet.Data> viewHolder) {
            // A null holder makes the call a no-op instead of throwing.
            if (viewHolder != null) {
                viewHolder.setData(vo);
            }
        }
    }

    final class Impl implements PattenMultiSelectAddAllVO2{

        /**
         * Starts false and changes only through setChecked, or by direct writes because the field
         * is public.
         */
        public boolean checked;

        @Nullable
        public IReactiveViewHolder<PattenMultiSelectAddAllVO2> reactiveViewHolder;

        @Override public void bindReactiveVh(@Nullable IReactiveViewHolder<PattenMultiSelectAddAllVO2> reactiveViewHolder) {
            this.reactiveViewHolder = reactiveViewHolder;
        }

        @Override public boolean isChecked() {
            return checked;
        }

        @Override public void setChecked(boolean isChecked) {
            this.checked = isChecked;
        }

        @Override public void setToViewHolder(@Nullable IViewHolder<DataSet.Data> viewHolder) {
            PattenMultiSelectAddAllVO2.DefaultImpls.setToViewHolder(this, viewHolder);
        }

        /**
         * Drops the reference stored by bindReactiveVh, which has the same effect as calling
         * bindReactiveVh(null).
         */
        @Override public void unbindReactiveVh() {
            reactiveViewHolder = null;
        }

    }

}
