/*
 * Holds an image-adjust item and exposes it to the layout through the vh and vo binding variables.
 * setData stores the item, which also serves as the holder's reactive data, and runs the pending
 * bindings at once.
 */
package com.ralrarix.motorfans.modules.mall.detail.vh

import androidx.databinding.Observable
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhMallImageAdjustBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class MallImageAdjustViewHolder(private val binding:AppVhMallImageAdjustBinding): DataBindingViewHolder<MallImageAdjustVO2, AppVhMallImageAdjustBinding>(binding), IReactiveViewHolder<MallImageAdjustVO2> {
    /**
     * Returns null until the first setData call, and afterwards whatever item was bound last.
     */
    override fun getReactiveDataIfExist(): ReactiveData<out MallImageAdjustVO2>? {
        return mData
    }

    var mData:MallImageAdjustVO2? = null

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    override fun setData(vo: MallImageAdjustVO2?) {
        super.setData(vo)
        mData = vo
        binding.vh = this
        binding.vo = vo
        binding.executePendingBindings()
    }

    override fun onPropertyChanged(observable: Observable?, data: MallImageAdjustVO2, propertyId: Int) {
    }
}
