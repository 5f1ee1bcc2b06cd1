package com.ralrarix.motorfans.modules.carbarn.compare.result.vovh;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

/**
 * A group title row of the compare result. childLabelsAllSame is set when every row of the group
 * has the same value for all compared models.
 */
public class ResultGroupVOImpl implements ResultGroupVO2 {
    public String name;
    public boolean containsStandardFlag;
    public boolean childLabelsAllSame;

    public ResultGroupVOImpl() {
    }

    public ResultGroupVOImpl(String name) {
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public boolean isContainsStandardFlag() {
        return containsStandardFlag;
    }

    public void setContainsStandardFlag(boolean containsStandardFlag) {
        this.containsStandardFlag = containsStandardFlag;
    }

    public boolean isChildLabelsAllSame() {
        return childLabelsAllSame;
    }

    public void setChildLabelsAllSame(boolean childLabelsAllSame) {
        this.childLabelsAllSame = childLabelsAllSame;
    }

    @Override
    public void setToViewHolder(IViewHolder<DataSet.Data> holder) {
        if (holder != null) {
            holder.setData(this);
        }
    }
}
