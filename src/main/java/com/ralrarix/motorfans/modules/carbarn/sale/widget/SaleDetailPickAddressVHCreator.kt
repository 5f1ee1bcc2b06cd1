/*
 * Builds the list row for the pick-address item. The layout is inflated through data binding,
 * wrapped in a SaleDetailPickAddressViewHolder, and the holder is set as the binding's vh
 * variable. Unlike the info and process creators, this one takes no interaction callback.
 */
package com.ralrarix.motorfans.modules.carbarn.sale.widget

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhSaleDetailPickAddressBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator

class SaleDetailPickAddressVHCreator(): ViewHolderCreator()
{
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<SaleDetailPickAddressVO2, AppVhSaleDetailPickAddressBinding>
    {
        // attachToRoot is false because the list attaches the row itself.
        val binding = DataBindingUtil.inflate<AppVhSaleDetailPickAddressBinding>(
                LayoutInflater.from(parent.context), R.layout.app_vh_sale_detail_pick_address, parent, false)
        return SaleDetailPickAddressViewHolder(binding).apply {
            binding.vh = this
        }
    }
}
