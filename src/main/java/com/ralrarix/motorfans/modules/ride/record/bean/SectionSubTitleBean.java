/*
 * Carries one section subtitle string to TraceRecordAdapter's SubTitleHolder through DataSet.Data;
 * setToViewHolder passes the bean to the holder for binding.
 */
package com.ralrarix.motorfans.modules.ride.record.bean;

import com.ralrarix.motorfans.common.base.adapter.data.DataSet;
import com.ralrarix.motorfans.modules.ride.record.TraceRecordAdapter;

public class SectionSubTitleBean implements DataSet.Data<SectionSubTitleBean, TraceRecordAdapter.SubTitleHolder>{
    public final String title;

    public SectionSubTitleBean(String title) {
        this.title = title;
    }

    @Override public void setToViewHolder(TraceRecordAdapter.SubTitleHolder viewHolder) {
        viewHolder.setData(this);
    }

    public String getTitleName(){
        return title;
    }
}
