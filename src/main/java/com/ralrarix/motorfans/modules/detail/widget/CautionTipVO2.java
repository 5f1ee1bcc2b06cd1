/*
 * Marker list-item data with no fields. The empty Impl is its only concrete form, and binding
 * passes the item itself to the view holder.
 */
package com.ralrarix.motorfans.modules.detail.widget;

import org.jetbrains.annotations.Nullable;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

public interface CautionTipVO2 extends DataSet.Data {
    final class Impl implements CautionTipVO2 {}
    @Override
    default void setToViewHolder(@Nullable IViewHolder<DataSet.Data> viewHolder) {
        // A null holder is ignored, so binding before a holder exists is a no-op rather than a
        // crash.
        if (null != viewHolder) viewHolder.setData(this);
    }
}
