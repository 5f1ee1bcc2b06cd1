/*
 * Binds the invalid-zone header row to its data-binding layout and exposes that item as reactive
 * data. setData stores the item in mData, hands holder and item to the binding as vh and vo, and
 * flushes the bindings at once; property-change callbacks do nothing.
 */
package com.ralrarix.motorfans.modules.zone.list

import androidx.databinding.Observable

import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhInvalidZoneNameBinding

import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class InvalidZoneNameViewHolder(private val binding: AppVhInvalidZoneNameBinding)
    : DataBindingViewHolder<InvalidZoneNameVO2, AppVhInvalidZoneNameBinding>(binding), IReactiveViewHolder<InvalidZoneNameVO2> {
    var mData: InvalidZoneNameVO2? = null
    override fun onPropertyChanged(sender: Observable?, data: InvalidZoneNameVO2, propertyId: Int) {

    }
    override fun setData(data: InvalidZoneNameVO2?) {
        super.setData(data)
        mData = data
        binding.vh = this
        binding.vo = data
        // Applied immediately so a recycled header does not show stale values until the next
        // frame.
        binding.executePendingBindings()
    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    /**
     * Returns null before the first setData.
     */
    override fun getReactiveDataIfExist(): ReactiveData<out InvalidZoneNameVO2>? {
        return mData
    }

}
