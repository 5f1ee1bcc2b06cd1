/*
 * Field-less data type for a nearby store header row. Impl adds nothing, and setToViewHolder
 * passes this instance to the holder unless the holder is null.
 */
package com.ralrarix.motorfans.modules.home.near2;

import org.jetbrains.annotations.Nullable;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

public interface NearbyStoreHeaderVO2 extends DataSet.Data {

    default void setToViewHolder(@Nullable IViewHolder<DataSet.Data> viewHolder) {
        if (null != viewHolder) {
            viewHolder.setData(this);
        }
    }

    final class Impl implements NearbyStoreHeaderVO2 {

    }
}
