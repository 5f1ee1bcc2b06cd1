/*
 * Builds the view holder for the subsidy row. It inflates app_vh_sale_coupon_subsidy without
 * attaching it, wraps the binding in a SaleCouponSubsidyViewHolder, and stores that holder and the
 * shared itemInteract on the binding for the layout's expressions.
 */
package com.ralrarix.motorfans.modules.carbarn.sale.widget

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhSaleCouponSubsidyBinding

import osp.leobert.android.pandora.rv.ViewHolderCreator

class SaleCouponSubsidyVHCreator(private val itemInteract: SaleCouponSubsidyItemInteract?) :
        ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<SaleCouponSubsidyVO2, AppVhSaleCouponSubsidyBinding> {
        val inflate = DataBindingUtil.inflate<AppVhSaleCouponSubsidyBinding>(
                LayoutInflater.from(parent.context), R.layout.app_vh_sale_coupon_subsidy, parent,
                false
        )
        val saleCouponProcessViewHolder = SaleCouponSubsidyViewHolder(inflate)
        inflate.vh = saleCouponProcessViewHolder
        // itemInteract may be null, and every subsidy holder from this creator gets the same
        // instance.
        inflate.itemInteract = itemInteract

        return saleCouponProcessViewHolder
    }
}
