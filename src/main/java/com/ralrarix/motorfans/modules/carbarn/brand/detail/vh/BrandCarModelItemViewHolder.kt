/*
 * Shows one nested model row: setData stores the VO, binds it and the holder to the layout, and
 * applies the bindings at once. Property-change callbacks are accepted but do nothing.
 */
package com.ralrarix.motorfans.modules.carbarn.brand.detail.vh

import androidx.databinding.Observable

import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhBrandCarModelItemBinding

import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class BrandCarModelItemViewHolder(private val itemBinding: AppVhBrandCarModelItemBinding)
    : DataBindingViewHolder<BrandCarModelItemVO2, AppVhBrandCarModelItemBinding>(itemBinding),
        IReactiveViewHolder<BrandCarModelItemVO2> {

    /**
     * Last bound VO, returned by getReactiveDataIfExist; null until setData runs.
     */
    var mData: BrandCarModelItemVO2? = null

    override fun onPropertyChanged(sender: Observable?,
                                   data: BrandCarModelItemVO2,
                                   propertyId: Int) {
    }

    override fun setData(data: BrandCarModelItemVO2?) {
        super.setData(data)
        this.mData = data
        itemBinding.vh = this
        itemBinding.vo = data
        // Applies the bindings immediately instead of on the next frame, so the row shows its new
        // data as soon as it is bound.
        itemBinding.executePendingBindings()
    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    override fun getReactiveDataIfExist(): ReactiveData<out BrandCarModelItemVO2>? = mData

}
