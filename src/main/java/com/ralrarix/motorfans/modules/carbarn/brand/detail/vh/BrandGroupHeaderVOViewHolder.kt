/*
 * Shows a group-header item through its data-bound layout. setData stores the item, gives both
 * this holder and the item to the binding, then runs the binding at once. Property-change
 * callbacks are accepted but do nothing, and the stored item is reported back as the holder's
 * reactive data.
 */
package com.ralrarix.motorfans.modules.carbarn.brand.detail.vh

import androidx.databinding.Observable

import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhBrandGroupHeaderVOBinding

import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class BrandGroupHeaderVOViewHolder constructor(
    val binding: AppVhBrandGroupHeaderVOBinding
) : DataBindingViewHolder<BrandGroupHeaderVOVO2, AppVhBrandGroupHeaderVOBinding>(binding),IReactiveViewHolder<BrandGroupHeaderVOVO2> {
    var mData: BrandGroupHeaderVOVO2? = null
    override fun setData(data: BrandGroupHeaderVOVO2?) {
        super.setData(data)
        mData = data
        binding.setVh(this)
        binding.setVo(data)
        // Applies the new variables right away rather than on the next frame, so the views show
        // this item before the row is laid out.
        binding.executePendingBindings()
    }

    override fun onPropertyChanged(sender: Observable?, data: BrandGroupHeaderVOVO2, propertyId: Int) {

    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    /**
     * Null until setData has been called with an item.
     */
    override fun getReactiveDataIfExist(): ReactiveData<out BrandGroupHeaderVOVO2>? {
        return mData
    }

}
