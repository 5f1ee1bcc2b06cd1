/*
 * Binds a MaintainReportVO2 into its data-binding layout and reports that same item as its
 * reactive data. setData stores the item before handing the holder and the item to the layout.
 * getReactiveDataIfExist therefore returns the last bound item, or null before the first bind.
 */
package com.ralrarix.motorfans.modules.carbarn.config.maintain.vh

import androidx.databinding.Observable
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhMaintainReportBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

internal class MaintainReportViewHolder(binding: AppVhMaintainReportBinding) :
        DataBindingViewHolder<MaintainReportVO2, AppVhMaintainReportBinding>(binding),
        IReactiveViewHolder<MaintainReportVO2> {
    var mData:MaintainReportVO2?=null

    override fun setData(data: MaintainReportVO2?) {
        super.setData(data)
        mData=data
        // The layout gets the holder as well as the item, so its bindings can call back into it.
        binding.vh=this
        binding.vo=data
        // Applies the pending binding now rather than on the next frame, so the views show the new
        // item at once.
        binding.executePendingBindings()
    }

    override fun getReactiveDataIfExist(): ReactiveData<out MaintainReportVO2>? {
        return mData
    }

    override fun onPropertyChanged(sender: Observable?, data: MaintainReportVO2, propertyId: Int) {

    }

    /**
     * Double dispatch: the visitor gets this holder with its concrete type.
     */
    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

}
