/*
 * Builds the view holder for the coupon process row. It inflates app_vh_sale_coupon_process, wraps
 * the binding in a SaleCouponProcessViewHolder, and stores both that holder and the creator's
 * itemInteract on the binding, where the layout's expressions can reach them.
 */
package com.ralrarix.motorfans.modules.carbarn.sale.widget

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhSaleCouponProcessBinding

import osp.leobert.android.pandora.rv.ViewHolderCreator

class SaleCouponProcessVHCreator(private val itemInteract: SaleCouponProcessItemInteract?) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<SaleCouponProcessVO2, AppVhSaleCouponProcessBinding> {
        // attachToParent is false because the RecyclerView attaches item views itself, and
        // attaching here as well would fail when the row is added.
        val inflate = DataBindingUtil.inflate<AppVhSaleCouponProcessBinding>(
                LayoutInflater.from(parent.context), R.layout.app_vh_sale_coupon_process, parent,
                false
        )
        val saleCouponProcessViewHolder = SaleCouponProcessViewHolder(inflate)
        inflate.vh = saleCouponProcessViewHolder
        // itemInteract may be null, and every holder this creator makes shares the same instance.
        inflate.itemInteract = itemInteract

        return saleCouponProcessViewHolder
    }
}
