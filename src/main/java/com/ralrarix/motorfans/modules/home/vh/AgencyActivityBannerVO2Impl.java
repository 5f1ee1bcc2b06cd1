/*
 * Holds the data of an activity banner row: a fixed title and "more" text given at construction,
 * and the activity list set later through setDataList. The view holder reads these through the
 * getters after setToViewHolder hands it this object.
 */
package com.ralrarix.motorfans.modules.home.vh;

import com.ralrarix.motorfans.modules.home.vo.AgencyActivityVO2Impl;

import java.util.List;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

/**
 * A looping banner of activities under a title, with a "more" link text.
 */
public class AgencyActivityBannerVO2Impl implements DataSet.Data {
    private final String title;
    private final String more;
    /**
     * The list is null until setDataList is called. The getter returns the same list that was set,
     * so a caller changing it changes what the banner holds.
     */
    private List<AgencyActivityVO2Impl> dataList;

    public AgencyActivityBannerVO2Impl(String title, String more) {
        this.title = title;
        this.more = more;
    }

    public String getTitle() {
        return title;
    }

    public String getMore() {
        return more;
    }

    public List<AgencyActivityVO2Impl> getDataList() {
        return dataList;
    }

    public void setDataList(List<AgencyActivityVO2Impl> dataList) {
        this.dataList = dataList;
    }

    @Override
    public void setToViewHolder(IViewHolder<DataSet.Data> holder) {
        // The holder is used without a null check, so it must not be null.
        holder.setData(this);
    }
}
