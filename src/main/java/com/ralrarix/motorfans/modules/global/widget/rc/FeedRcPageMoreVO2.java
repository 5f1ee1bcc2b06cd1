/*
 * Provides a list-row data type that carries no fields and serves as the "more" entry in a
 * recommendation page. Binding passes the item itself to the holder through DefaultImpls.
 */
package com.ralrarix.motorfans.modules.global.widget.rc;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

public interface FeedRcPageMoreVO2 extends DataSet.Data {
    /**
     * Has no state, so any instance binds the same way and the view must draw it without item
     * data.
     */
    public final class Impl implements FeedRcPageMoreVO2 {
        @Override
        public void setToViewHolder(@Nullable IViewHolder<DataSet.Data> holder) {
            FeedRcPageMoreVO2.DefaultImpls.setToViewHolder(this, holder);
        }
    }

    @Override
    public void setToViewHolder(@Nullable IViewHolder<DataSet.Data> holder);

    public static final class DefaultImpls {
        /**
         * Skips a null holder. Otherwise it sets this item as the holder's data.
         */
        public static void setToViewHolder(@NotNull FeedRcPageMoreVO2 vo, @Nullable IViewHolder<DataSet.Data> holder) {
            if (holder != null) {
                holder.setData(vo);
            }

        }
    }
}
