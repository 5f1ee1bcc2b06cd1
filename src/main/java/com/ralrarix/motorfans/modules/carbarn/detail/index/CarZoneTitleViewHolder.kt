/*
 * Binds a CarZoneTitleVO2 item into its data-binding layout and offers that item to the pandora
 * list as reactive data. setData keeps the item in mData, gives the binding both the item and this
 * holder, then flushes the binding. getReactiveDataIfExist returns mData, which compiles only
 * because CarZoneTitleVO2 is a ReactiveData type.
 */
package com.ralrarix.motorfans.modules.carbarn.detail.index

import androidx.databinding.Observable
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.LayoutCarZoneTitleBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class CarZoneTitleViewHolder(private val binding: LayoutCarZoneTitleBinding) : DataBindingViewHolder<CarZoneTitleVO2, LayoutCarZoneTitleBinding>(binding), IReactiveViewHolder<CarZoneTitleVO2> {

    var mData: CarZoneTitleVO2? = null

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    override fun setData(data: CarZoneTitleVO2?) {
        super.setData(data)
        mData = data
        binding.vo = data
        binding.vh = this
        // Flushing now means the row shows the new item before it is drawn, not on a later frame.
        binding.executePendingBindings()
    }

    /**
     * Property changes are ignored, so a changed item is shown again only through another setData
     * call.
     */
    override fun onPropertyChanged(sender: Observable?, data: CarZoneTitleVO2?, propertyId: Int) {

    }

    override fun getReactiveDataIfExist(): ReactiveData<out CarZoneTitleVO2>? {
        return mData
    }
}
