/*
 * Binds a DeviceBrandVO2 item to a data-binding list row. setData stores it in mData and passes
 * the holder and the item to the layout; getReactiveDataIfExist hands that item back to the list
 * framework.
 */
package com.ralrarix.motorfans.util.bean

import androidx.databinding.Observable

import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhDeviceBrandBinding

import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class DeviceBrandViewHolder(private val binding: AppVhDeviceBrandBinding)
    : DataBindingViewHolder<DeviceBrandVO2, AppVhDeviceBrandBinding>(binding)
        , IReactiveViewHolder<DeviceBrandVO2> {

    var mData: DeviceBrandVO2? = null

    override fun onPropertyChanged(sender: Observable?, data: DeviceBrandVO2, propertyId: Int) {
    }

    override fun setData(data: DeviceBrandVO2?) {
        super.setData(data)
        mData = data
        binding.vh = this
        binding.vo = data
        // Applies the new variables at once rather than on the next frame, so a recycled row shows
        // no stale content.
        binding.executePendingBindings()
    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    override fun getReactiveDataIfExist(): ReactiveData<out DeviceBrandVO2>? {
        return mData
    }


}
