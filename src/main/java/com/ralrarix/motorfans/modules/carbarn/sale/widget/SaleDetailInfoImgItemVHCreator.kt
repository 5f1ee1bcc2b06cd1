/*
 * Builds one detail image row. It inflates app_vh_sale_detail_info_img_item through data binding
 * without attaching it, wraps it in a SaleDetailInfoImgItemViewHolder, and stores the holder and
 * the optional interaction handler in the binding's variables for the layout to use.
 */
package com.ralrarix.motorfans.modules.carbarn.sale.widget

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhSaleDetailInfoImgItemBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator

class SaleDetailInfoImgItemVHCreator(val itemInteract: SaleDetailInfoImgItemItemInteract?) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<SaleDetailInfoImgItemVO2, AppVhSaleDetailInfoImgItemBinding> {
        val binding = DataBindingUtil.inflate<AppVhSaleDetailInfoImgItemBinding>(
                LayoutInflater.from(parent.context),
                R.layout.app_vh_sale_detail_info_img_item,
                parent,
                false
        )

        // The holder keeps this creator so it can read itemInteract when the image is clicked.
        val vh = SaleDetailInfoImgItemViewHolder(binding, this)
        binding.vh = vh
        binding.itemInteract = itemInteract

        return vh
    }
}
