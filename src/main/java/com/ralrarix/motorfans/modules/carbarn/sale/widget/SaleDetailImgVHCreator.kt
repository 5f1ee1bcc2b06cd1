/*
 * Builds the sale-detail image row. It inflates app_vh_sale_detail_img through data binding
 * without attaching it to the parent, wraps it in a SaleDetailImgViewHolder, and gives the binding
 * the holder and the optional click handler so the layout can use both.
 */
package com.ralrarix.motorfans.modules.carbarn.sale.widget

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhSaleDetailImgBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator

class SaleDetailImgVHCreator(val itemInteract: SaleDetailImgItemInteract?) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<SaleDetailImgVO2, AppVhSaleDetailImgBinding> {
        val binding = DataBindingUtil.inflate<AppVhSaleDetailImgBinding>(
                LayoutInflater.from(parent.context),
                R.layout.app_vh_sale_detail_img,
                parent,
                false
        )

        // Passing this lets the holder read itemInteract later, when a banner page is clicked.
        val vh = SaleDetailImgViewHolder(binding, this)
        binding.vh = vh
        binding.itemInteract = itemInteract

        return vh
    }
}
