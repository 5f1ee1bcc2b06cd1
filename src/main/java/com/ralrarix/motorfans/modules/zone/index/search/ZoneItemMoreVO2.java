/*
 * Defines the data for an expand/collapse row, carrying one mutable expand flag. The interface is
 * a Pandora data-set item that can also hold a reactive view holder. DefaultImpls holds the shared
 * binding step, and Impl delegates to it. Impl stores the flag and the bound holder, but setExpand
 * only assigns the field and notifies nobody, so the caller must refresh the row.
 */
package com.ralrarix.motorfans.modules.zone.index.search;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IReactiveViewHolder;
import osp.leobert.android.pandora.rv.IViewHolder;
import osp.leobert.android.pandora.rv.ReactiveData;

public interface ZoneItemMoreVO2 extends DataSet.Data, ReactiveData<ZoneItemMoreVO2> {
    /**
     * 获取是否展开
     */
    boolean isExpand();

    /**
     * 改变其值
     *
     * @param expand 是否展开
     */
    void setExpand(boolean expand);

    @Override
    void setToViewHolder(@Nullable IViewHolder<DataSet.Data> viewHolder);

    final class DefaultImpls {
        /**
         * Passes the item to the holder's setData, and does nothing when the holder is null.
         */
        public static void setToViewHolder(@NotNull ZoneItemMoreVO2 vo, @Nullable IViewHolder<DataSet.Data> viewHolder) {
            if (viewHolder != null) {
                viewHolder.setData(vo);
            }
        }
    }

    final class Impl implements ZoneItemMoreVO2 {

        public boolean expand = false;

        public Impl(boolean expand) {
            this.expand = expand;
        }

        /**
         * Set by bindReactiveVh and cleared by unbindReactiveVh, so it is null while unbound.
         */
        @Nullable
        public IReactiveViewHolder<ZoneItemMoreVO2> reactiveViewHolder;

        @Override
        public void bindReactiveVh(@Nullable IReactiveViewHolder<ZoneItemMoreVO2> reactiveViewHolder) {
            this.reactiveViewHolder = reactiveViewHolder;
        }

        @Override
        public void unbindReactiveVh() {
            this.reactiveViewHolder = null;
        }

        @Override
        public boolean isExpand() {
            return expand;
        }

        @Override
        public void setExpand(boolean expand) {
            this.expand = expand;
        }

        @Override
        public void setToViewHolder(@Nullable IViewHolder<DataSet.Data> viewHolder) {
            ZoneItemMoreVO2.DefaultImpls.setToViewHolder(this, viewHolder);
        }
    }
}
