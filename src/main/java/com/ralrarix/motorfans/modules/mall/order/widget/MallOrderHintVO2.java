/*
 * Marks an order hint row as list data and binds it to a view holder.
 */
package com.ralrarix.motorfans.modules.mall.order.widget;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

public interface MallOrderHintVO2 extends DataSet.Data {
    @Override
    void setToViewHolder(@Nullable IViewHolder<DataSet.Data> holder);

    /**
     * Impl has no state and delegates to DefaultImpls, so every instance binds the same way.
     */
    final class Impl implements MallOrderHintVO2{

        @Override
        public void setToViewHolder(@Nullable IViewHolder<DataSet.Data> holder) {
            MallOrderHintVO2.DefaultImpls.setToViewHolder(this,holder);
        }
    }

    final  class DefaultImpls {
        public DefaultImpls() {
        }

        /**
         * Passes the item itself to the holder as its data; when the holder is null, nothing is
         * bound and the call simply returns.
         */
        public static void setToViewHolder(@NotNull MallOrderHintVO2 vo, @Nullable IViewHolder<DataSet.Data> holder) {
            if (holder != null) {
                holder.setData(vo);
            }

        }
    }
}
