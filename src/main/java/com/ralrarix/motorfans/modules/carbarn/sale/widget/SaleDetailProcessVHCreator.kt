/*
 * Builds the list row for the sale-detail process item. The layout is inflated through data
 * binding and wrapped in a SaleDetailProcessViewHolder. Both the holder and the optional
 * interaction callback are set as binding variables, so layout expressions can reach them.
 */
package com.ralrarix.motorfans.modules.carbarn.sale.widget

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhSaleDetailProcessBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator

class SaleDetailProcessVHCreator(
        val itemInteract: SaleDetailProcessItemInteract?):
        ViewHolderCreator()
{
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<SaleDetailProcessVO2, AppVhSaleDetailProcessBinding>
    {
        // attachToRoot is false because the list attaches the row itself.
        val binding = DataBindingUtil.inflate<AppVhSaleDetailProcessBinding>(
                LayoutInflater.from(parent.context), R.layout.app_vh_sale_detail_process, parent, false)
        return SaleDetailProcessViewHolder(binding).apply {
            binding.vh = this
            binding.itemInteract = itemInteract
        }
    }
}
