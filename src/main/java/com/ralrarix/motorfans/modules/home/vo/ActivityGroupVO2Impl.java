/*
 * Holds a group's name for its title row in the list and hands itself to the view holder that
 * draws that row.
 */
package com.ralrarix.motorfans.modules.home.vo;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

/**
 * The title row of a group of activities.
 */
public class ActivityGroupVO2Impl implements DataSet.Data {
    private final String name;

    public ActivityGroupVO2Impl(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public void setToViewHolder(IViewHolder<DataSet.Data> holder) {
        holder.setData(this);
    }
}
