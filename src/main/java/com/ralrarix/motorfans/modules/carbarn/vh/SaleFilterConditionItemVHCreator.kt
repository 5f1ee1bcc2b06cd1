/*
 * Creates data-bound view holders for sale filter condition rows. The layout is inflated once per
 * holder, and the holder and interaction callback are handed to the binding. Each setData call
 * then just pushes the new item into the binding and flushes it, leaving all rendering to the
 * layout's binding expressions.
 */
package com.ralrarix.motorfans.modules.carbarn.vh

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhSaleFilterConditionItemBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator

/**
 * Description:
 * creator of sale filter condition item
 * see [AppVhSaleFilterConditionItemBinding] & [SaleFilterConditionItemVO2]
 */
class SaleFilterConditionItemVHCreator(val itemInteract: SaleFilterConditionItemItemInteract?) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<SaleFilterConditionItemVO2, AppVhSaleFilterConditionItemBinding> {
        val binding: AppVhSaleFilterConditionItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context),
                R.layout.app_vh_sale_filter_condition_item, parent, false)

        val vh = object : DataBindingViewHolder<SaleFilterConditionItemVO2, AppVhSaleFilterConditionItemBinding>(binding),
                IReactiveViewHolder<SaleFilterConditionItemVO2> {
            var mData: SaleFilterConditionItemVO2? = null

            override fun setData(data: SaleFilterConditionItemVO2?) {
                super.setData(data)
                this.mData = data
                binding.vo = mData
                // Flushing right away keeps a recycled row from briefly showing the previous
                // item's values.
                binding.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            // Exposes the bound item as the holder's reactive data; null before the first bind.
            override fun getReactiveDataIfExist(): ReactiveData<out SaleFilterConditionItemVO2>? = this.mData

            // Empty, so property changes on the item are not handled here; the row refreshes only
            // through setData.
            override fun onPropertyChanged(observable: Observable?, data: SaleFilterConditionItemVO2, propertyId: Int) {
            }
        }
        // Set once per created holder, so every item later bound to it shares the same callback.
        binding.vh = vh
        binding.itemInteract = this.itemInteract
        return vh

    }
}
