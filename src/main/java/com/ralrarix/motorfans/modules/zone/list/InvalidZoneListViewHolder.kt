/*
 * Binds one invalid-zone row to its data-binding layout and exposes the same item as the holder's
 * reactive data. setData keeps the item in mData, gives the binding both the holder (vh) and the
 * item (vo), then flushes the bindings; property-change callbacks are ignored.
 */
package com.ralrarix.motorfans.modules.zone.list

import androidx.databinding.Observable

import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhInvalidZoneListBinding

import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class InvalidZoneListViewHolder(private val binding: AppVhInvalidZoneListBinding)
    : DataBindingViewHolder<InvalidZoneListVO2, AppVhInvalidZoneListBinding>(binding), IReactiveViewHolder<InvalidZoneListVO2> {
    var mData: InvalidZoneListVO2? = null
    override fun onPropertyChanged(sender: Observable?, data: InvalidZoneListVO2, propertyId: Int) {

    }
    override fun setData(data: InvalidZoneListVO2?) {
        super.setData(data)
        mData = data
        binding.vh = this
        binding.vo = data
        // Runs the pending bindings now rather than on the next frame, so the row shows the new
        // item before it is laid out.
        binding.executePendingBindings()
    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    /**
     * Null until setData has run.
     */
    override fun getReactiveDataIfExist(): ReactiveData<out InvalidZoneListVO2>? {
        return mData
    }
}
