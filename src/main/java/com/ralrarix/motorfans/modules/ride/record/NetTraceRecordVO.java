package com.ralrarix.motorfans.modules.ride.record;

import androidx.annotation.Nullable;

import com.ralrarix.motorfans.common.base.adapter.data.DataSet;
import com.ralrarix.motorfans.common.base.adapter.vh.AbsViewHolder;
import com.ralrarix.motorfans.modules.detail.voImpl.LinkVoImpl;

/**
 * An uploaded ride trace as a row of the trace lists.
 */
public interface NetTraceRecordVO extends DataSet.Data<NetTraceRecordVO, AbsViewHolder<NetTraceRecordVO>> {

    int getTraceId();

    long getBeginTime();

    String getSumDistance();

    String getSumTime();

    double getAvrSpeed();

    double getMaxSpeed();

    /** The trace's map image. */
    String getUrl1();

    boolean isSelected();

    void setSelected(boolean selected);

    /** Whether the trace is shown as invalid. */
    boolean isShowInvalidData();

    boolean isEditMode();

    /** Why the trace is invalid, if it is. */
    @Nullable
    String errorDesc();

    /** The trace as a link to put into a post. */
    LinkVoImpl convertToLinkVoImpl();
}
