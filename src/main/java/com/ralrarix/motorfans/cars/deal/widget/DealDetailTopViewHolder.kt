/*
 * Shows the top summary item through data binding only. setData stores the item, gives the holder
 * and item to the binding, and runs the pending bindings at once, so the views show the item
 * before the call returns. accept passes the holder to a visitor. getReactiveDataIfExist returns
 * the stored item, or null before the first setData.
 */
package com.ralrarix.motorfans.cars.deal.widget

import androidx.databinding.Observable
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhDealDetailTopBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class DealDetailTopViewHolder(private val itemBinding: AppVhDealDetailTopBinding) :
    DataBindingViewHolder<DealDetailTopVO2, AppVhDealDetailTopBinding>(itemBinding),
    IReactiveViewHolder<DealDetailTopVO2> {

    var mData: DealDetailTopVO2? = null

    override fun setData(data: DealDetailTopVO2?) {
        super.setData(data)
        this.mData = data
        itemBinding.vh = this
        itemBinding.vo = data
        itemBinding.executePendingBindings()
    }


    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    override fun getReactiveDataIfExist(): ReactiveData<out DealDetailTopVO2>? = mData

    override fun onPropertyChanged(
        observable: Observable?,
        data: DealDetailTopVO2,
        fieldId: Int
    ) {

    }


}
