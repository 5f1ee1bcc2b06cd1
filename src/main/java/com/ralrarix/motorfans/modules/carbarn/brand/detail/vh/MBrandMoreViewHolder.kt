/*
 * Shows the "more" item through its data-bound layout: setData stores the item, gives it and this
 * holder to the binding, and applies the binding at once. The holder adds no click handling of its
 * own. Property changes are ignored, and the stored item is returned as the reactive data.
 */
package com.ralrarix.motorfans.modules.carbarn.brand.detail.vh

import androidx.databinding.Observable

import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhMBrandMoreBinding

import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class MBrandMoreViewHolder constructor(
    val binding: AppVhMBrandMoreBinding
) : DataBindingViewHolder<MBrandMoreVO2, AppVhMBrandMoreBinding>(binding), IReactiveViewHolder<MBrandMoreVO2> {
    var mData : MBrandMoreVO2? = null

    override fun setData(data: MBrandMoreVO2?) {
        super.setData(data)
        mData = data
        binding.setVh(this)
        binding.setVo(data)
        binding.executePendingBindings()
    }

    override fun onPropertyChanged(sender: Observable?, data: MBrandMoreVO2, propertyId: Int) {

    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    override fun getReactiveDataIfExist(): ReactiveData<out MBrandMoreVO2>? {
        return mData
    }
}
