/*
 * Builds the Pandora view holder for one city row in the sale list. createViewHolder inflates the
 * row layout and creates a data-binding holder that also implements IReactiveViewHolder. It gives
 * the layout the holder and the shared itemInteract only once, at creation. Rows are refreshed
 * only through setData, which stores the item and pushes it into the binding.
 */
package com.ralrarix.motorfans.modules.carbarn.sale.widget

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhSaleCityItemBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator

class SaleCityItemVHCreator(val itemInteract: SaleCityItemItemInteract?) :
    ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<SaleCityItemVO2, AppVhSaleCityItemBinding> {
        val binding: AppVhSaleCityItemBinding = DataBindingUtil
            .inflate(
                LayoutInflater.from(parent.context),
                R.layout.app_vh_sale_city_item, parent, false
            )

        val vh: DataBindingViewHolder<SaleCityItemVO2, AppVhSaleCityItemBinding> =
            object : DataBindingViewHolder<SaleCityItemVO2, AppVhSaleCityItemBinding>(binding),
                IReactiveViewHolder<SaleCityItemVO2> {

                var mData: SaleCityItemVO2? = null


                override fun setData(data: SaleCityItemVO2?) {
                    super.setData(data)
                    // mData is kept so that getReactiveDataIfExist can return the item; before the
                    // first setData it returns null.
                    mData = data
                    binding.vo = data
                    binding.executePendingBindings()
                }


                override fun accept(visitor: IViewHolder.Visitor) {
                    visitor.visit(this)
                }

                override fun getReactiveDataIfExist(): ReactiveData<out SaleCityItemVO2>? = mData

                // Forwarded change notices leave the views as they are, so a later change to
                // strCity shows only after setData runs again.
                override fun onPropertyChanged(
                    observable: Observable?,
                    data: SaleCityItemVO2,
                    propertyId: Int
                ) {
                }

            }

        binding.vh = vh
        binding.itemInteract = this.itemInteract

        return vh
    }
}
