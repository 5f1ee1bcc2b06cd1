/*
 * Builds the Pandora view holder for one condition row in the sale list, following the same
 * pattern as the city row. createViewHolder inflates the row layout once per holder and wraps it
 * in a data-binding holder that also implements IReactiveViewHolder. It then assigns the holder
 * and the creator's itemInteract to the layout, so every row made by one creator shares that
 * itemInteract. All later updates go through setData.
 */
package com.ralrarix.motorfans.modules.carbarn.sale.widget

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhSaleConditionItemBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator

class SaleConditionItemVHCreator(val itemInteract: SaleConditionItemItemInteract?) :
    ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<SaleConditionItemVO2, AppVhSaleConditionItemBinding> {
        val binding: AppVhSaleConditionItemBinding = DataBindingUtil
            .inflate(
                LayoutInflater.from(parent.context),
                R.layout.app_vh_sale_condition_item, parent, false
            )

        val vh: DataBindingViewHolder<SaleConditionItemVO2, AppVhSaleConditionItemBinding> =
            object : DataBindingViewHolder<SaleConditionItemVO2, AppVhSaleConditionItemBinding>(binding),
                IReactiveViewHolder<SaleConditionItemVO2> {

                var mData: SaleConditionItemVO2? = null


                // Stores the item for getReactiveDataIfExist and binds it at once through
                // executePendingBindings; a null item is stored and bound as null as well.
                override fun setData(data: SaleConditionItemVO2?) {
                    super.setData(data)
                    mData = data
                    binding.vo = data
                    binding.executePendingBindings()
                }


                override fun accept(visitor: IViewHolder.Visitor) {
                    visitor.visit(this)
                }

                override fun getReactiveDataIfExist(): ReactiveData<out SaleConditionItemVO2>? = mData

                // Change notices that reach this holder leave the views untouched.
                override fun onPropertyChanged(
                    observable: Observable?,
                    data: SaleConditionItemVO2,
                    propertyId: Int
                ) {
                }

            }

        binding.vh = vh
        binding.itemInteract = this.itemInteract

        return vh
    }
}
