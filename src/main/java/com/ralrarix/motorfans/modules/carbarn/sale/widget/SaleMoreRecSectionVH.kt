/*
 * Holds one row of the more-recommendations section. setData keeps the item, assigns it to the
 * layout's vo variable and flushes the binding at once, so the layout takes its values from the
 * item. The holder exposes the stored item as its reactive data and hands itself to visitors.
 */
package com.ralrarix.motorfans.modules.carbarn.sale.widget

import androidx.databinding.Observable
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhSaleMoreRecSectionBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class SaleMoreRecSectionVH constructor(private val binding: AppVhSaleMoreRecSectionBinding) :
        DataBindingViewHolder<SaleMoreRecSectionVO2, AppVhSaleMoreRecSectionBinding>(binding),
        IReactiveViewHolder<SaleMoreRecSectionVO2> {

    var mData: SaleMoreRecSectionVO2? = null

    override fun setData(item: SaleMoreRecSectionVO2?) {
        super.setData(item)
        this.mData = item
        binding.vo = item
        binding.executePendingBindings()
    }

    override fun getReactiveDataIfExist(): ReactiveData<out SaleMoreRecSectionVO2>? {
        // Null until setData has run with a non-null item.
        return mData

    }

    override fun onPropertyChanged(
        observable: Observable?,
        data: SaleMoreRecSectionVO2,
        propertyId: Int
    ) {
    }

    /**
     * Double dispatch: the visitor receives this concrete holder.
     */
    override fun accept(visitor: IViewHolder.Visitor)= visitor.visit(this)

}
