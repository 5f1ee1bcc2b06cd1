/*
 * Builds the data-bound view holder for a car row on the sale detail page. createViewHolder
 * inflates the layout and wraps the binding in an anonymous holder that is also reactive. It then
 * stores the holder and the item interaction callback in binding variables so the layout can reach
 * them. Each setData pushes the new SaleDetailCarVO2 into the binding and applies it at once.
 */
package com.ralrarix.motorfans.modules.carbarn.sale.widget

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhSaleDetailCarBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator

public class SaleDetailCarVHCreator(private val itemInteract: SaleDetailCarItemInteract?):
        ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<SaleDetailCarVO2, AppVhSaleDetailCarBinding> {
        val binding: AppVhSaleDetailCarBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.app_vh_sale_detail_car, parent, false)

        val vh = object : DataBindingViewHolder<SaleDetailCarVO2, AppVhSaleDetailCarBinding>(binding),
                IReactiveViewHolder<SaleDetailCarVO2> {
            var mData: SaleDetailCarVO2? = null

            override fun setData(data: SaleDetailCarVO2?) {
                super.setData(data)
                mData = data
                binding.vo = data
                // Applies the bindings now instead of waiting for the next frame, so the row shows
                // the new item as soon as it is bound.
                binding.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun getReactiveDataIfExist(): ReactiveData<out SaleDetailCarVO2>? {
                // Returns the last item given to setData, or null before the first call.
                return mData
            }

            // Property changes are ignored, so the row only updates through setData.
            override fun onPropertyChanged(sender: Observable?, data: SaleDetailCarVO2, propertyId: Int) {
            }

        }

        binding.vh = vh
        // itemInteract may be null, and it is set once per holder rather than once per item.
        binding.itemInteract = itemInteract

        return vh
    }

}
