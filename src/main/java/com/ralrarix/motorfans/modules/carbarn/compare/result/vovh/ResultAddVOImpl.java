package com.ralrarix.motorfans.modules.carbarn.compare.result.vovh;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

/**
 * The trailing "add" cell of the compare head list (ResultHeadDataSet.addSet). It carries no
 * data; ResultAddVH2 (motors) and ResultAddVH3 (parts) draw it.
 */
public class ResultAddVOImpl implements DataSet.Data {

    @Override
    public void setToViewHolder(IViewHolder<DataSet.Data> holder) {
        if (holder != null) {
            holder.setData(this);
        }
    }
}
