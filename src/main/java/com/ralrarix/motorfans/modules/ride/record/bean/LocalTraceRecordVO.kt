package com.ralrarix.motorfans.modules.ride.record.bean

import com.ralrarix.motorfans.common.base.adapter.data.DataSet
import com.ralrarix.motorfans.common.base.adapter.vh.AbsViewHolder
import com.ralrarix.motorfans.locationservice.RideData

/**
 * A ride trace kept on the device, as a row of the trace lists, with its selection and edit state.
 */
interface LocalTraceRecordVO : DataSet.Data<LocalTraceRecordVO, AbsViewHolder<LocalTraceRecordVO>> {
    fun obtainRideData(): RideData
    fun isSelected(): Boolean
    fun setSelected(selected: Boolean)
    fun isEditMode(): Boolean
    fun setEditMode(editMode: Boolean)
}
