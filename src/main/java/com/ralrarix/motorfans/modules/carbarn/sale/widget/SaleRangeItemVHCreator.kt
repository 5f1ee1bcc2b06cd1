/*
 * Creates the holder for one range option row. It inflates the row layout without attaching it to
 * the parent and wraps it in an anonymous data-binding holder. setData keeps the item, assigns it
 * to the layout's vo variable and calls executePendingBindings, so the row reflects the new item
 * before it is drawn. The holder and the optional click callback are given to the binding once,
 * when the holder is created.
 */
package com.ralrarix.motorfans.modules.carbarn.sale.widget

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhSaleRangeItemBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator

class SaleRangeItemVHCreator constructor(val itemInteract: SaleRangeItemItemInteract?) :
        ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<SaleRangeItemVO2, AppVhSaleRangeItemBinding> {
        val binding = DataBindingUtil.inflate<AppVhSaleRangeItemBinding>(
                LayoutInflater.from(parent.context),
                R.layout.app_vh_sale_range_item,
                parent, false
        )
        val vh = object : DataBindingViewHolder<SaleRangeItemVO2, AppVhSaleRangeItemBinding>(binding), IReactiveViewHolder<SaleRangeItemVO2> {

            var mData: SaleRangeItemVO2? = null

            override fun setData(item: SaleRangeItemVO2?) {
                super.setData(item)
                this.mData = item
                binding.vo = item
                binding.executePendingBindings()
            }

            override fun getReactiveDataIfExist(): ReactiveData<out SaleRangeItemVO2>? {
                // Null until the first setData with a non-null item.
                return mData

            }

            override fun onPropertyChanged(
                    observable: Observable?,
                    data: SaleRangeItemVO2,
                    propertyId: Int
            ) {
            }

            override fun accept(visitor: IViewHolder.Visitor)= visitor.visit(this)

        }
        // Assigned once per created holder rather than on every bind, so both stay the same while
        // the holder is reused.
        binding.vh = vh
        binding.itemInteract = itemInteract
        return vh
    }

}
