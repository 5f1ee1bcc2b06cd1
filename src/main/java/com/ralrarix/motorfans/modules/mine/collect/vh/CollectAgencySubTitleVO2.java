/*
 * Field-less list item for the dealer subtitle row; binding passes the item itself to the view
 * holder. Impl only records or clears the reactive view holder reference and owns no observable,
 * so nothing in it ever calls that holder.
 */
package com.ralrarix.motorfans.modules.mine.collect.vh;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IReactiveViewHolder;
import osp.leobert.android.pandora.rv.IViewHolder;
import osp.leobert.android.pandora.rv.ReactiveData;

public interface CollectAgencySubTitleVO2 extends
        DataSet.Data,
        ReactiveData<CollectAgencySubTitleVO2> {

    @Override
    void setToViewHolder(@Nullable IViewHolder<DataSet.Data> holder);

    final class DefaultImpls {
        public static void setToViewHolder(@NotNull CollectAgencySubTitleVO2 vo,
                @Nullable IViewHolder<DataSet.Data> holder) {
            // A null holder is skipped; otherwise the item becomes the holder's data.
            if (holder != null) {
                holder.setData(vo);
            }
        }
    }

    final class Impl implements CollectAgencySubTitleVO2 {


        @Nullable
        public IReactiveViewHolder<CollectAgencySubTitleVO2> reactiveViewHolder;


        @Override
        public void bindReactiveVh(@Nullable IReactiveViewHolder<CollectAgencySubTitleVO2> reactiveViewHolder) {
            this.reactiveViewHolder = reactiveViewHolder;
        }

        @Override
        public void setToViewHolder(@Nullable IViewHolder<DataSet.Data> holder) {
            CollectAgencySubTitleVO2.DefaultImpls.setToViewHolder(this, holder);
        }

        @Override
        public void unbindReactiveVh() {
            // Drops the reference set by bindReactiveVh; calling it with nothing bound has no
            // effect.
            reactiveViewHolder = null;
        }
    }
}
