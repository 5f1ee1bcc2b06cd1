/*
 * A data item with no fields of its own that passes itself to a view holder. Impl forwards to the
 * static DefaultImpls helper, which does nothing when the holder is null.
 */
package com.ralrarix.motorfans.modules.carbarn.vh;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

public interface AllMotorsVO2 extends DataSet.Data {

    @Override
    void setToViewHolder(@Nullable IViewHolder<DataSet.Data> holder);

    final class Impl implements AllMotorsVO2 {

        @Override
        public void setToViewHolder(@org.jetbrains.annotations.Nullable IViewHolder<DataSet.Data> holder) {
            AllMotorsVO2.DefaultImpls.setToViewHolder(this,holder);

        }
    }

    final class DefaultImpls {
        public static void setToViewHolder(@NotNull AllMotorsVO2 vo2, @org.jetbrains.annotations.Nullable IViewHolder<DataSet.Data> holder) {
            // The holder parameter is nullable, so a missing holder ends the call without an
            // error.
            if (holder == null) return;

            holder.setData(vo2);
        }
    }
}
