/*
 * Wraps one RideData as a list item with its own selected and edit-mode flags, both false at
 * creation, which the list toggles through the setters; binding hands the item itself to a view
 * holder's setData.
 */
package com.ralrarix.motorfans.modules.ride.record.bean

import android.view.View
import com.ralrarix.motorfans.common.base.adapter.vh.AbsViewHolder
import com.ralrarix.motorfans.locationservice.RideData

class LocalTraceRecordVOImpl(val rideData: RideData) : LocalTraceRecordVO {

    private var selected: Boolean = false
    private var editMode: Boolean = false

    override fun isEditMode(): Boolean = editMode

    override fun isSelected(): Boolean = selected

    override fun obtainRideData(): RideData = rideData

    override fun setEditMode(editMode: Boolean) {
        this.editMode = editMode
    }

    /**
     * A null holder is skipped without error.
     */
    override fun setToViewHolder(holder: AbsViewHolder<LocalTraceRecordVO>?) {
        holder?.setData(this)
    }

    override fun setSelected(selected: Boolean) {
        this.selected = selected
    }

    abstract class AbsRvVH(view: View?) : AbsViewHolder<LocalTraceRecordVOImpl>(view)
}
