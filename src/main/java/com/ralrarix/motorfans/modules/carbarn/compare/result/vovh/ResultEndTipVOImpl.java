package com.ralrarix.motorfans.modules.carbarn.compare.result.vovh;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

/**
 * The one footer tip row added after the config groups.
 */
public class ResultEndTipVOImpl implements ResultEndTipVO2 {

    @Override
    public void setToViewHolder(IViewHolder<DataSet.Data> holder) {
        if (holder != null) {
            holder.setData(this);
        }
    }
}
