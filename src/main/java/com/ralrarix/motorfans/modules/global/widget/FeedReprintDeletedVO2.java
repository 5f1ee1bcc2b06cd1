/*
 * Marker list item with no data of its own. Binding lives in a static helper in DefaultImpls that
 * hands the object to a view holder, and Impl delegates to that helper. Because the item has no
 * fields, every instance binds the same way.
 */
package com.ralrarix.motorfans.modules.global.widget;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

/**
 * 转发;删除
 */
public interface FeedReprintDeletedVO2 extends DataSet.Data {
    @Override
    void setToViewHolder(@Nullable IViewHolder<DataSet.Data> holder);

    public static final class DefaultImpls {
        public static void setToViewHolder(@NotNull FeedReprintDeletedVO2 vo,
                @Nullable IViewHolder<DataSet.Data> holder) {
            // A null holder is skipped, so binding before a holder exists does nothing.
            if (holder != null) {
                holder.setData(vo);
            }
        }
    }

    /**
     * Stateless implementation, so any instance can be handed to the adapter.
     */
    public static final class Impl implements FeedReprintDeletedVO2 {
        @Override
        public void setToViewHolder(@Nullable IViewHolder<DataSet.Data> holder) {
            FeedReprintDeletedVO2.DefaultImpls.setToViewHolder(this, holder);
        }
    }
}
