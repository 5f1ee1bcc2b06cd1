/*
 * Creates the holder for one payment option row, where each item pairs an instalment rate entity
 * with a selected flag. The holder is an anonymous data-binding holder. Its setData stores the
 * item, binds it as vo and flushes the binding right away. The binding receives the holder and the
 * shared callback as layout variables; this creator sets no click listener of its own.
 */
package com.ralrarix.motorfans.modules.carbarn.sale.widget

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhSalePayItemBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator

class SalePayItemVHCreator constructor(val itemInteract: SalePayItemItemInteract?) :
        ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<SalePayItemVO2, AppVhSalePayItemBinding> {
        // attachToRoot is false because the recycler view adds rows to the parent itself.
        val binding = DataBindingUtil.inflate<AppVhSalePayItemBinding>(
                LayoutInflater.from(parent.context),
                R.layout.app_vh_sale_pay_item,
                parent, false
        )
        val vh = object : DataBindingViewHolder<SalePayItemVO2, AppVhSalePayItemBinding>(binding), IReactiveViewHolder<SalePayItemVO2> {

            var mData: SalePayItemVO2? = null

            override fun setData(item: SalePayItemVO2?) {
                super.setData(item)
                this.mData = item
                binding.vo = item
                binding.executePendingBindings()
            }

            override fun getReactiveDataIfExist(): ReactiveData<out SalePayItemVO2>? {
                // Null until setData has run with a non-null item.
                return mData

            }

            override fun onPropertyChanged(
                    observable: Observable?,
                    data: SalePayItemVO2,
                    propertyId: Int
            ) {
            }

            override fun accept(visitor: IViewHolder.Visitor)= visitor.visit(this)

        }
        // Set after the holder is created because the layout's vh variable needs this exact
        // instance; itemInteract may be null.
        binding.vh = vh
        binding.itemInteract = itemInteract
        return vh
    }

}
