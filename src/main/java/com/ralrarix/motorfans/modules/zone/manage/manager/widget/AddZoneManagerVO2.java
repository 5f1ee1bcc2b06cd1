/*
 * List entry type that binds itself to a view holder. The empty Impl gives callers a concrete
 * entry with no fields, for example to place a single add slot in a list.
 */
package com.ralrarix.motorfans.modules.zone.manage.manager.widget;

import org.jetbrains.annotations.Nullable;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

public interface AddZoneManagerVO2 extends DataSet.Data {
    final class Impl implements AddZoneManagerVO2 {

    }

    /**
     * A null holder is skipped, so binding does nothing until a holder exists.
     */
    @Override
    default void setToViewHolder(@Nullable IViewHolder<DataSet.Data> iViewHolder) {
        if (iViewHolder != null) iViewHolder.setData(this);
    }
}
