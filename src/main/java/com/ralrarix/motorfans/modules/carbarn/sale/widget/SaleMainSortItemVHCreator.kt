/*
 * Builds the recycler-view holder for one sort option row. It inflates the row through data
 * binding and wraps it in an anonymous holder that keeps the bound item. The holder and the shared
 * click callback are handed to the binding. Taps read the item from the last setData, so a tap
 * before any bind does nothing. setData also sets the label, its colour and the check icon from
 * the item's select flag.
 */
package com.ralrarix.motorfans.modules.carbarn.sale.widget

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhSaleMainSortItemBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator

/**
 * itemInteract may be null, in which case row taps are silently dropped.
 */
class SaleMainSortItemVHCreator constructor(val itemInteract: SaleMainSortItemItemInteract?) :
        ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<SaleMainSortItemVO2, AppVhSaleMainSortItemBinding> {
        val binding = DataBindingUtil.inflate<AppVhSaleMainSortItemBinding>(
                LayoutInflater.from(parent.context),
                R.layout.app_vh_sale_main_sort_item,
                parent, false
        )
        val vh = object : DataBindingViewHolder<SaleMainSortItemVO2, AppVhSaleMainSortItemBinding>(binding), IReactiveViewHolder<SaleMainSortItemVO2> {

            init {
                // The listener is attached once per holder and reads mData and
                // absoluteAdapterPosition at tap time, so a recycled holder reports its current
                // item and position.
                binding.vItemLL.setOnClickListener(){
                    mData?.let { vo -> itemInteract?.onItemClick(vo, absoluteAdapterPosition) }
                }
            }

            var mData: SaleMainSortItemVO2? = null

            override fun setData(item: SaleMainSortItemVO2?) {
                super.setData(item)
                this.mData = item
                binding.vo = item
                mData?.let {
                    binding.tvItem.text = it.name
                    // select = true picks the first colour resource and shows the check icon
                    // below; false picks the second colour and removes the icon from layout.
                    binding.tvItem.setTextColor(context.resources.getColor(if (it.select) com.zennerel.emotofine.R.color.c06C584 else com.zennerel.emotofine.R.color.c111111_C7C9D0))
                    binding.vItemIV.visibility = if (it.select) View.VISIBLE else View.GONE
                }
                // Applies vo immediately instead of on the next frame, so a rebound recycled row
                // never briefly shows its previous item.
                binding.executePendingBindings()
            }

            override fun getReactiveDataIfExist(): ReactiveData<out SaleMainSortItemVO2>? {
                return mData

            }

            override fun onPropertyChanged(
                observable: Observable?,
                data: SaleMainSortItemVO2,
                propertyId: Int
            ) {
            }

            override fun accept(visitor: IViewHolder.Visitor) = visitor .visit(this)

        }
        binding.vh = vh
        binding.itemInteract = itemInteract
        return vh
    }

}
