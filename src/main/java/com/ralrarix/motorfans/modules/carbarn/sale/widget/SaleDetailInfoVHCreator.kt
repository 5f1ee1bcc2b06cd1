/*
 * Builds the list row for the sale-detail info item. The layout is inflated through data binding
 * and wrapped in a SaleDetailInfoViewHolder. The holder and the optional interaction callback are
 * then set as binding variables before the row is handed to the list.
 */
package com.ralrarix.motorfans.modules.carbarn.sale.widget

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhSaleDetailInfoBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator

class SaleDetailInfoVHCreator(
        val itemInteract: SaleDetailInfoItemInteract?):
        ViewHolderCreator(){
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<SaleDetailInfoVO2, AppVhSaleDetailInfoBinding>
    {
        // attachToRoot is false because the list attaches the row itself; parent only supplies the
        // layout params.
        val binding = DataBindingUtil.inflate<AppVhSaleDetailInfoBinding>(
                LayoutInflater.from(parent.context), R.layout.app_vh_sale_detail_info, parent, false)
        return SaleDetailInfoViewHolder(binding).apply {
            binding.vh = this
            binding.itemInteract = itemInteract
        }
    }

}
