/*
 * Data type for the search-conditions row. Its default setToViewHolder passes itself to a non-null
 * holder and does nothing when the holder is null. Impl adds no state.
 */
package com.ralrarix.motorfans.modules.usedmotor.search.widget;

import org.jetbrains.annotations.Nullable;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

public interface SearchConditionsVO2 extends DataSet.Data {

    @Override
    default void setToViewHolder(@Nullable IViewHolder<DataSet.Data> vh) {
        if (null != vh) {
            vh.setData(this);
        }
    }
    
    final class Impl implements SearchConditionsVO2 {

    }
}
