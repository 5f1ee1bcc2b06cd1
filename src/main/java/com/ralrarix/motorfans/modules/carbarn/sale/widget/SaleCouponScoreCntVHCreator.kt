/*
 * Builds the view holder for the score-count row the same way the other coupon creators do. The
 * difference is that it also passes itself to the holder, which can then reach itemInteract when a
 * label inside the row's nested list is clicked.
 */
package com.ralrarix.motorfans.modules.carbarn.sale.widget

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhSaleCouponScoreCntBinding

import osp.leobert.android.pandora.rv.ViewHolderCreator

/**
 * itemInteract is public because SaleCouponScoreCntViewHolder reads it through the creator each
 * time a nested label click is forwarded.
 */
class SaleCouponScoreCntVHCreator(val itemInteract: SaleCouponScoreCntItemInteract?) :
        ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<SaleCouponScoreCntVO2, AppVhSaleCouponScoreCntBinding> {
        val inflate = DataBindingUtil.inflate<AppVhSaleCouponScoreCntBinding>(
                LayoutInflater.from(parent.context), R.layout.app_vh_sale_coupon_score_cnt, parent,
                false
        )
        val saleCouponProcessViewHolder = SaleCouponScoreCntViewHolder(inflate, this)
        inflate.vh = saleCouponProcessViewHolder
        inflate.itemInteract = itemInteract

        return saleCouponProcessViewHolder
    }
}
