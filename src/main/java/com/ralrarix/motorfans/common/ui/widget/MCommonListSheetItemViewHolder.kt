/*
 * Binds one list-sheet item: setData stores the item and pushes both the holder and the item into
 * the generated binding, and the stored item is what the holder returns as its reactive data.
 */
package com.ralrarix.motorfans.common.ui.widget

import androidx.databinding.Observable
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhMCommonListSheetItemBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class MCommonListSheetItemViewHolder(private val dataBinding: AppVhMCommonListSheetItemBinding)
    : DataBindingViewHolder<MCommonListSheetItemVO2,AppVhMCommonListSheetItemBinding>(dataBinding)
        ,IReactiveViewHolder<MCommonListSheetItemVO2> {
    
    var mData:MCommonListSheetItemVO2?=null
    
    /**
     * Property changes on the item are ignored here; updates come only through setData.
     */
    override fun onPropertyChanged(sender: Observable?, data: MCommonListSheetItemVO2, propertyId: Int) {
    }

    override fun setData(data: MCommonListSheetItemVO2?) {
        super.setData(data)
        this.mData = data
        dataBinding.vh = this
        dataBinding.vo = data
        // Applies the new variables at once rather than on the next frame, so the row is already
        // updated when setData returns.
        dataBinding.executePendingBindings()
    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this);
    }

    /**
     * Null until setData has been called with an item.
     */
    override fun getReactiveDataIfExist(): ReactiveData<out MCommonListSheetItemVO2>? {
        return mData
    }
}
