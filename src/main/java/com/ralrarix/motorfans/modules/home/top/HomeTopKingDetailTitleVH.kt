/*
 * Binds a HomeTopKingDetailTitleVO2 to its data-binding layout by giving both the holder and the
 * value object to the binding, and exposes the current value as its reactive data. Property-change
 * callbacks arrive but do nothing, so the view refreshes only through setData.
 */
package com.ralrarix.motorfans.modules.home.top

import androidx.databinding.Observable
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhHomeTopKingDetailTitleBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class HomeTopKingDetailTitleVH(private val viewBinding: AppVhHomeTopKingDetailTitleBinding)
    : DataBindingViewHolder<HomeTopKingDetailTitleVO2, AppVhHomeTopKingDetailTitleBinding>(viewBinding),
        IReactiveViewHolder<HomeTopKingDetailTitleVO2> {
    /**
     * Holds the value from the last setData call. getReactiveDataIfExist returns it, so it stays
     * null until the first bind.
     */
    var mData: HomeTopKingDetailTitleVO2? = null

    val buryPointContext = HomeTopKingDetailTitleBuryPointContext()

    override fun onPropertyChanged(sender: Observable?, data: HomeTopKingDetailTitleVO2, propertyId: Int) {

    }

    override fun setData(data: HomeTopKingDetailTitleVO2?) {
        super.setData(data)
        mData = data
        // vh and vo are reassigned on every bind. executePendingBindings then applies them at once
        // rather than on the next frame, so a recycled holder never shows the previous item.
        this.viewBinding.vh = this
        this.viewBinding.vo = data
        viewBinding.executePendingBindings()
    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    override fun getReactiveDataIfExist(): ReactiveData<out HomeTopKingDetailTitleVO2>? {
        return mData
    }
}
