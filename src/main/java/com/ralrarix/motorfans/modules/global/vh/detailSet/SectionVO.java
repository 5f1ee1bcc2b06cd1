/*
 * Holds a list section's title and hands itself to its view holder on binding. A null holder is
 * skipped, so binding without one does nothing.
 */
package com.ralrarix.motorfans.modules.global.vh.detailSet;

import androidx.annotation.Nullable;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

/**
 * A section title of a list (SectionVH).
 */
public class SectionVO implements DataSet.Data {
    public String sectionName;

    public SectionVO() {
    }

    public SectionVO(String sectionName) {
        this.sectionName = sectionName;
    }

    @Override
    public void setToViewHolder(@Nullable IViewHolder<DataSet.Data> holder) {
        if (holder != null) {
            holder.setData(this);
        }
    }
}
